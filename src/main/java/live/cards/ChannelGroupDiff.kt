package live.cards

import androidx.recyclerview.widget.DiffUtil

/** Compares list items by equality (the groups are data classes). */
object ChannelGroupDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
