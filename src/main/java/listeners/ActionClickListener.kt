package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import app.model.Video
import dialogs.ActionSheetDialog

/** Sheet actions, by kind: 9 opens video [b] in another app from view [a], then closes sheet [c]. */
class ActionClickListener(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse((b as Video).url))
                (a as View).context.startActivity(Intent.createChooser(intent, null))
                (c as ActionSheetDialog).dismiss()
            }
        }
    }
}
