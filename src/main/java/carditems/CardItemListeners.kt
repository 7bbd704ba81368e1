package carditems

import android.view.View
import items.ActionItem
import items.DualActionItem

/** Runs the click of an [ActionItem] (only kind 0 is created). */
class ActionClick(private val item: ActionItem, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        item.onClick()
    }
}

/** Runs the long click of an [ActionItem] when it has one (only kind 0 is created). */
class ActionLongClick(private val item: ActionItem, private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View) = item.onLongClick?.invoke() != null
}

/** Runs the click of a [DualActionItem] with the [index] of the card clicked. */
class DualActionClick(private val item: DualActionItem, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) = item.onClick(index)
}
