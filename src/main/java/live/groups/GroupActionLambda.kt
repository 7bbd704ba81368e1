/*
 * Runs one of the group actions built for the group action sheet, with `mode` choosing which.
 * Modes 0, 4 and any other value open the reorder dialog, 1 opens the channel picker, 2 deletes
 * the group in the background, and 3 asks for a new name. The secondary constructor only swaps
 * argument order, so callers may pass the fragment or the group first.
 */
package live.groups

import callbacks.FragmentGroupCallback
import channelgroups.ChannelGroup
import channelgroups.UserGroup
import kotlinx.coroutines.Dispatchers
import dialogs.ReorderChannelsDialog
import fr.nextv.atv.R
import fr.nextv.atv.scenes.live.fragments.channel_picker.ChannelPickerDialog
import input.TextInputDialogs
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupActionLambda(val group: ChannelGroup, val fragment: GroupsFragment, val mode: Int) : Lambda<Unit>(0), () -> Unit {

    constructor(fragment: GroupsFragment, group: ChannelGroup, mode: Int) : this(group, fragment, mode)

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (mode) {
            0 -> {
                val dialog = ReorderChannelsDialog()
                dialog.group.value = group
                dialog.show(fragment.parentFragmentManager, "Reordering")
            }
            1 -> {
                // Modes 1 and 3 cast to UserGroup and throw for any other group. The action sheet
                // creates them only for user groups.
                val userGroup = group as UserGroup
                ChannelPickerDialog().apply {
                    this.group.value = userGroup
                }.show(fragment.parentFragmentManager, "Channel picker")
            }
            2 -> {
                // Deletion runs on the IO dispatcher inside the fragment's lifecycleScope, so it
                // is cancelled if the fragment is destroyed first.
                fragment.lifecycleScope.launch(Dispatchers.IO, block = DeleteGroupTask(fragment, group, null) as suspend CoroutineScope.() -> Unit)
            }
            3 -> {
                val title = fragment.getString(R.string.rename)
                // The current name prefills the input, and the rename title also serves as the
                // fragment tag.
                TextInputDialogs.create(title, (group as UserGroup).name, FragmentGroupCallback(8, fragment, group))
                    .show(fragment.parentFragmentManager, fragment.getString(R.string.rename))
            }
            else -> {
                val dialog = ReorderChannelsDialog()
                dialog.group.value = group
                dialog.show(fragment.parentFragmentManager, "Reordering")
            }
        }
    }

}
