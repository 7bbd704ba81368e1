package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import app.model.Video
import channelgroups.ChannelGroup
import dialogs.ActionSheetDialog
import fr.nextv.atv.scenes.live.LiveTvViewModel

/**
 * Sheet actions, by kind: 2 hides the custom group [b] from the groups of view model [c] (a Lazy);
 * 9 opens video [b] in another app from view [a], then closes sheet [c].
 */
class ActionClickListener(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> ((c as Lazy<*>).value as LiveTvViewModel).replaceGroup(b as ChannelGroup, null)
            9 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse((b as Video).url))
                (a as View).context.startActivity(Intent.createChooser(intent, null))
                (c as ActionSheetDialog).dismiss()
            }
        }
    }
}
