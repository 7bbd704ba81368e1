/*
 * Shows channel groups as pill-shaped cards in a list. `bind` picks each card's title from the
 * group's kind. `createViewHolder` styles each new card once and starts a collector that watches
 * the shared selection flow on the holder's lifecycle scope. The caller passes the selection flow
 * in, and it is kept here as a read-only StateFlow, so the adapter observes selection but never
 * changes it. `bind` never touches the check icon, so its visibility is left to whatever updates
 * it after creation.
 */
package live.cards

import adapters.BindingListAdapter
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.viewbinding.ViewBinding
import channelgroups.ChannelGroup
import channelgroups.CustomGroup
import channelgroups.SystemGroup
import channelgroups.SystemGroupType
import channelgroups.UserGroup
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import fr.nextv.atv.R
import fr.nextv.atv.databinding.ItemCardBinding
import holders.ItemViewHolder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The writable value is kept under the read-only StateFlow type, so the adapter only reads
 * it.
 */
class ChannelGroupAdapter(selectedGroup: MutableStateFlow<*>) : BindingListAdapter(ChannelGroupDiff) {

    val selectedGroup: StateFlow<*> = selectedGroup

    override fun ItemViewHolder.bind(value: Any) {
        // The cast throws ClassCastException if the list holds anything other than a ChannelGroup.
        val group = value as ChannelGroup
        val titleView = (binding as ItemCardBinding).title
        // Custom and user groups show their own name, while system groups show a fixed localized
        // string chosen by their type.
        val title = when (group) {
            is CustomGroup -> {
                group.name
            }
            is SystemGroup -> {
                // This `when` is used as an expression with no else, so any new SystemGroupType
                // constant must get its own branch here before the code compiles.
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

    override fun createViewHolder(binding: ViewBinding): ItemViewHolder {
        val view = binding as ItemCardBinding
        val holder = super.createViewHolder(view)
        // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height, so the card grows with its
        // title and fills the row height.
        LayoutParams(-2, -1).apply {
            view.card.layoutParams = this
        }
        view.card.setCardBackgroundColor(AppCompatResources.getColorStateList(view.card.context, 2131099695))
        view.card.radius = (50.0f)
        // 8 is View.GONE, so these views take no space in the card.
        view.subtitle.visibility = (8)
        view.trailingImage.visibility = (8)
        view.icon.setImageResource(R.drawable.ic_check)
        view.icon.visibility = (8)
        // The collector is launched once per holder rather than once per bind, on the IO
        // dispatcher. Because it is tied to the holder's lifecycleScope, it is cancelled when that
        // lifecycle is destroyed.
        holder.lifecycleScope.launch(Dispatchers.IO, block = SelectedGroupCollector(view, this, holder, null) as suspend CoroutineScope.() -> Unit)
        return holder
    }

}
