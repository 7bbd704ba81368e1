/*
 * Fills the horizontal explorer from the LiveTvViewModel it shares with the activity. One adapter
 * shows the groups and marks the focused one; the other shows the focused group's channels by
 * title. launchCollectors attaches both adapters, then keeps them in step with the groups and
 * focusedGroup flows.
 */
package live.cards

import adapters.BindingListAdapter
import androidx.fragment.app.activityViewModels
import common.BindingFragment
import common.Channel
import fr.nextv.atv.databinding.FragmentHorizontalExplorerBinding
import fr.nextv.atv.databinding.RegularChannelCardBinding
import fr.nextv.atv.scenes.live.LiveTvViewModel
import holders.ItemViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The horizontal explorer pane: the group pills, the focused group marked, over the channel cards of that group. */
class HorizontalExplorerFragment : BindingFragment<FragmentHorizontalExplorerBinding>(HorizontalExplorerInflater) {
    private val viewModel by activityViewModels<LiveTvViewModel>()

    override suspend fun launchCollectors(scope: CoroutineScope) {
        val groups = ChannelGroupAdapter(viewModel.focusedGroup)
        val channels = object : BindingListAdapter(ChannelGroupDiff, RegularChannelCardInflater) {
            override fun ItemViewHolder.bind(value: Any) {
                (binding as RegularChannelCardBinding).title.text = (value as Channel).title
            }
        }
        // The binding must exist while the collectors are launched.
        binding!!.groups.adapter = groups
        binding!!.channels.adapter = channels
        scope.launch { viewModel.groups.collect { groups.submitList(it) } }
        // When no group is focused, it submits null instead of a list.
        scope.launch { viewModel.focusedGroup.collect { channels.submitList(it?.channels) } }
    }
}
