package live.cards

import adapters.BindingListAdapter
import androidx.recyclerview.widget.RecyclerView.LayoutParams as d_2
import androidx.viewbinding.ViewBinding as BaseBinding
import channelgroups.ChannelGroup
import channelgroups.CustomGroup
import channelgroups.SystemGroup
import channelgroups.SystemGroupType
import channelgroups.UserGroup
import compat.ColorCompat
import coroutines.WorkDispatchers
import flows.ObservableValue
import flows.WritableValue
import fr.nextv.atv.databinding.ItemCardBinding
import holders.ItemViewHolder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The writable value is kept under the read-only ObservableValue type, so the adapter only reads
 * it.
 */
class ChannelGroupAdapter(selectedGroup: WritableValue) : BindingListAdapter(ChannelGroupDiff) {

    val selectedGroup: ObservableValue = selectedGroup

    override fun ItemViewHolder.bind(value: Any) {
        val group = value as ChannelGroup
        val titleView = (binding as ItemCardBinding).title
        // Custom and user groups show their own name. System groups show a fixed string for each
        // type, so every SystemGroupType needs a branch.
        val title = when (group) {
            is CustomGroup -> {
                group.name
            }
            is SystemGroup -> {
                when (group.type) {
                    SystemGroupType.Favorites -> {
                        getString(2131951966)
                    }
                    SystemGroupType.RecentlyWatched -> {
                        getString(2131951995)
                    }
                    SystemGroupType.RecentlyAdded -> {
                        getString(2131951994)
                    }
                }
            }
            is UserGroup -> {
                group.name
            }
        }
        titleView.text = (title)
    }

    override fun createViewHolder(binding: BaseBinding): ItemViewHolder {
        val view = binding as ItemCardBinding
        val holder = super.createViewHolder(view)
        d_2(-2, -1).apply {
            view.card.layoutParams = this
        }
        view.card.setCardBackgroundColor(ColorCompat.getColorStateList(view.card.context, 2131099695))
        view.card.radius = (50.0f)
        // 8 is View.GONE, so the subtitle, trailing image and icon take no space in the card.
        view.subtitle.visibility = (8)
        view.trailingImage.visibility = (8)
        view.icon.setImageResource(2131230979)
        view.icon.visibility = (8)
        // This starts in createViewHolder, not in bind, so rebinding a recycled holder does not
        // add another SelectedGroupCollector.
        holder.lifecycleScope.launch(WorkDispatchers.background, block = SelectedGroupCollector(view, this, holder, null) as suspend CoroutineScope.() -> Unit)
        return holder
    }

}
