package clicks

import android.view.View
import app.vod.ui.VodDetailsHeader
import items.ComputedItem

/** A click by [kind]: 11 runs the computed item [a]'s click, then its refresh [b]; 12 runs the play action of header [b]. */
class OnClickAction(private val kind: Int, private val a: Any?, private val b: Any?) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            11 -> {
                (a as ComputedItem<*>).onClick()
                (b as () -> Unit)()
            }
            12 -> (b as VodDetailsHeader).play()
        }
    }
}
