package computed

import databinding.ComputedItemBinding
import items.ComputedItem
import viewholder.ItemViewHolder

/** A refresh by [kind]: 11 binds the computed [item]'s value anew into the [holder]. */
class ComputedRefresh(private val kind: Int, private val holder: Any?, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            11 -> {
                val item = item as ComputedItem<Any?>
                ((holder as ItemViewHolder).binding as ComputedItemBinding).value.text = item.formatter(item.input)
            }
        }
    }
}
