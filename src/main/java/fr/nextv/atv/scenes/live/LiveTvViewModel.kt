package fr.nextv.atv.scenes.live

import androidx.lifecycle.ViewModel
import app.livetv.PaneType
import channelgroups.ChannelGroup
import channelgroups.SystemGroup
import channelgroups.SystemGroupType
import items.BrowseItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The live TV screen's state, shared by its panes: the pane shown, the selections and the channel groups (kept in memory). */
class LiveTvViewModel : ViewModel() {
    val paneState = MutableStateFlow(PaneType.None)
    val selectedItem = MutableStateFlow<BrowseItem?>(null)
    val focusedGroup = MutableStateFlow<ChannelGroup?>(null)
    val selectedSource = SelectedSource()
    val groups = MutableStateFlow<List<ChannelGroup>>(SystemGroupType.entries.map { SystemGroup(it) })

    /** Puts [new] in the place of [old] among the groups, or removes [old] when [new] is null. */
    fun replaceGroup(old: ChannelGroup, new: ChannelGroup?) {
        groups.update { list -> list.mapNotNull { if (it === old) new else it } }
        focusedGroup.update { if (it === old) new else it }
    }

    /** The source request that the player plays. */
    class SelectedSource {
        val state = MutableStateFlow<Any?>(null)
    }
}
