package dialogs

import androidx.fragment.app.DialogFragment
import channelgroups.ChannelGroup
import kotlinx.coroutines.flow.MutableStateFlow

/** The dialog that reorders the channels of a [group] (no channel list is in the first commit). */
class ReorderChannelsDialog : DialogFragment() {
    val group = MutableStateFlow<ChannelGroup?>(null)
}
