/*
 * Turns a list of items of any type into RecyclerView rows. Each new row inflates a binding and
 * wraps it in a holder tied to the parent's lifecycle. Each bind stores the item in the holder,
 * then lets the subclass show it.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import fr.nextv.atv.databinding.ItemCardBinding
import holders.ItemViewHolder

/** A RecyclerView list adapter of binding rows (item cards unless [inflate] says otherwise); [bind] shows an item in its holder. */
abstract class BindingListAdapter(
    diff: DiffUtil.ItemCallback<Any>,
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = ItemCardBinding.Companion::inflate
) : ListAdapter<Any, ItemViewHolder>(diff) {
    /**
     * Set by onCreateViewHolder just before createViewHolder reads it; read before the first row
     * is created, lateinit throws.
     */
    private lateinit var parent: ViewGroup

    abstract fun ItemViewHolder.bind(value: Any)

    open fun createViewHolder(binding: ViewBinding) = ItemViewHolder(binding, parent.findViewTreeLifecycleOwner()!!.lifecycle)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        this.parent = parent
        return createViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Set before bind runs, so code that reads the holder's item during bind gets this one.
        holder.item.value = getItem(position)
        holder.bind(getItem(position))
    }
}
