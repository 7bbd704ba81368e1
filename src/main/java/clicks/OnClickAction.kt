package clicks

import android.view.View
import app.vod.ui.VodDetailsHeader

/** Click listeners by kind: 12 runs the play action of header [b]. */
class OnClickAction(private val kind: Int, private val a: Any?, private val b: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            12 -> (b as VodDetailsHeader).play()
        }
    }
}
