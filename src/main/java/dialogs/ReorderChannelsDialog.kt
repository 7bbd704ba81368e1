/*
 * Shows the channels of the group in group as clickable rows. Each click moves that channel one
 * place up, swaps the changed group into the shared live TV state and redraws the rows from it.
 */
package dialogs

import androidx.fragment.app.activityViewModels
import channelgroups.ChannelGroup
import channelgroups.CustomGroup
import channelgroups.SystemGroup
import channelgroups.UserGroup
import fr.nextv.atv.scenes.live.LiveTvViewModel
import items.ActionItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The dialog that reorders the channels of a [group]: a click on a channel moves it one place up. */
class ReorderChannelsDialog : ActionSheetDialog() {
    val group = MutableStateFlow<ChannelGroup?>(null)
    private val viewModel by activityViewModels<LiveTvViewModel>()

    init {
        setContent { show() }
    }

    private fun show() {
        // group must be set before the dialog's view is created, or this throws.
        val old = group.value!!
        adapter.value = old.channels.mapIndexed { i, channel ->
            ActionItem(null, null, channel.title, null) {
                // For channels A, B, C, a click on C (i = 2) removes it and inserts it at 1,
                // giving A, C, B; a click on the first channel keeps the order.
                val channels = old.channels.toMutableList().apply { if (i > 0) add(i - 1, removeAt(i)) }
                val new = when (old) {
                    is CustomGroup -> old.copy(channels = channels)
                    is SystemGroup -> old.copy(channels = channels)
                    is UserGroup -> old.copy(channels = channels)
                }
                // replaceGroup matches by identity, so old must be the instance held in the view
                // model. Storing new next lets the following click start from the updated group.
                viewModel.replaceGroup(old, new)
                group.value = new
                show()
            }
        }
    }
}
