package delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding
import viewholder.ItemViewHolder

/** A leanback presenter over a view binding: [inflate] makes the binding, [createViewHolder] its holder, [bind] shows an item. */
abstract class ItemDelegate(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) : Presenter() {
    abstract fun bind(holder: ItemViewHolder, item: Any)

    open fun createViewHolder(binding: ViewBinding): ItemViewHolder = ItemViewHolder(binding)

    final override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        createViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    final override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) = bind(viewHolder as ItemViewHolder, item)

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
