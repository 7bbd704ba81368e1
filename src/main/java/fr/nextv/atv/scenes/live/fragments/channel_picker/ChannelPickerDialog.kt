/*
 * Lists every distinct channel of the live TV groups as a toggle that shows whether the user group
 * in group holds it. A click adds or removes that channel, swaps the new group into the view model
 * and redraws.
 */
package fr.nextv.atv.scenes.live.fragments.channel_picker

import androidx.fragment.app.activityViewModels
import channelgroups.UserGroup
import dialogs.ActionSheetDialog
import fr.nextv.atv.scenes.live.LiveTvViewModel
import items.ToggleItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The dialog that picks the channels of a user [group]: a toggle per channel of the live TV groups. */
class ChannelPickerDialog : ActionSheetDialog() {
    val group = MutableStateFlow<UserGroup?>(null)
    private val viewModel by activityViewModels<LiveTvViewModel>()

    init {
        setContent { show() }
    }

    private fun show() {
        // group must be set before the dialog's view is created, or this throws.
        val old = group.value!!
        // Channels are deduplicated by id, keeping the first one seen in group order.
        adapter.value = viewModel.groups.value.flatMap { it.channels }.distinctBy { it.id }.map { channel ->
            val held = old.channels.any { it.id == channel.id }
            ToggleItem(channel.title, held) {
                // Removing drops every entry with that id; adding appends at the end, so a group
                // of A, B that picks C becomes A, B, C.
                val new = old.copy(channels = if (held) old.channels.filter { it.id != channel.id } else old.channels + channel)
                // As with reordering, old must be the instance the view model holds, since
                // replaceGroup matches by identity.
                viewModel.replaceGroup(old, new)
                group.value = new
                show()
            }
        }
    }
}
