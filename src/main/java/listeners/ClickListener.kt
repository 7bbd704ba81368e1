package listeners

import android.view.View
import items.ErrorItem
import items.IconItem
import items.ToggleItem

/** The click of a row: [kind] says which item type [item] is; the click runs that item's own. */
class ClickListener(private val item: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            15 -> (item as ErrorItem).onClick()
            16 -> (item as IconItem).onClick()
            17 -> (item as ToggleItem).onClick()
        }
    }
}
