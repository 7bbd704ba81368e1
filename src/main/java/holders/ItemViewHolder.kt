package holders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableStateFlow

/** The holder of an [adapters.BindingListAdapter] row: its binding, the [item] bound to it, and the lifecycle of the list's view. */
class ItemViewHolder(@JvmField val binding: ViewBinding, override val lifecycle: Lifecycle) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {
    val item = MutableStateFlow<Any?>(null)

    fun getString(id: Int): String = itemView.context.getString(id)
}
