package computed

import databinding.ComputedItemBinding
import items.ComputedItem
import viewholder.ItemViewHolder

/** A refresh by [kind]: 11 binds the computed item [b]'s value anew into the holder [a]. */
class ComputedRefresh(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            11 -> {
                val item = b as ComputedItem<Any?>
                ((a as ItemViewHolder).binding as ComputedItemBinding).value.text = item.formatter(item.input)
            }
        }
    }
}
