package fr.nextv.atv.scenes.live.fragments.channel_picker

import androidx.fragment.app.DialogFragment
import channelgroups.UserGroup
import kotlinx.coroutines.flow.MutableStateFlow

/** The dialog that picks the channels of a user [group] (no channel list is in the first commit). */
class ChannelPickerDialog : DialogFragment() {
    val group = MutableStateFlow<UserGroup?>(null)
}
