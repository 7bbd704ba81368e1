package viewholder

import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding

/** The holder of an [delegate.ItemDelegate] row: its view is the binding's root. */
open class ItemViewHolder(@JvmField val binding: ViewBinding) : Presenter.ViewHolder(binding.root)
