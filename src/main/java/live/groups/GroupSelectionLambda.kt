/*
 * Handles item events on the groups screen, with `mode` choosing the behaviour. Mode 0 opens an
 * action sheet for a clicked group, mode 1 publishes the selected browse item, and any other mode
 * publishes the focused group. Both selection updates write into the activity-scoped
 * LiveTvViewModel, so other fragments of the same activity see them. The untyped `invoke` routes
 * modes 1 and up to the typed ViewHolder overload.
 */
package live.groups

import app.lambdas.DeferredAction
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ItemBridgeAdapter.ViewHolder
import channelgroups.ChannelGroup
import channelgroups.CustomGroup
import channelgroups.SystemGroup
import channelgroups.SystemGroupType
import channelgroups.UserGroup
import items.ActionItem
import dialogs.ActionSheetDialog
import fr.nextv.atv.scenes.live.LiveTvViewModel
import items.BrowseItem
import kotlin.jvm.internal.Lambda
import listeners.ActionClickListener

class GroupSelectionLambda(val fragment: GroupsFragment, val mode: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    operator fun invoke(holder: ViewHolder?) {
        when (mode) {
            1 -> {
                val item = holder?.item as? BrowseItem
                // A null holder or an item that is not a BrowseItem clears the selection, because
                // the safe cast yields null.
                fragment.activityViewModels<LiveTvViewModel>().value.selectedItem.value = item
            }
            else -> {
                // Only a group whose card currently holds the focus becomes the focused group
                if (holder != null && holder.itemView?.hasFocus() == true) {
                    val group = holder.item as? ChannelGroup
                    // A focused item that is not a ChannelGroup sets the focused group to null.
                    fragment.activityViewModels<LiveTvViewModel>().value.focusedGroup.value = group
                }
            }
        }
    }

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the argument must be a ChannelGroup; anything else throws.
                val group = argument as ChannelGroup
                val fragment = this.fragment
                val viewModelLazy = fragment.activityViewModels<LiveTvViewModel>()
                val reorderIcon = 2131230987
                // Each group kind gets its own list. Custom groups get two actions, the second
                // reordering via mode 0. System groups get at most one. User groups get four,
                // mapped to GroupActionLambda modes 1 to 4.
                val actions = when (group) {
                    is CustomGroup -> {
                        val hideTitle = fragment.getString(2131951806)
                        val hideAction = ActionItem(2131231020, null, hideTitle, null, ActionClickListener(fragment, group, viewModelLazy, 2))
                        val reorderTitle = fragment.getString(2131952001)
                        val reorderAction = ActionItem(reorderIcon, null, reorderTitle, null, GroupActionLambda(group, fragment, 0))
                        listOf(hideAction, reorderAction)
                    }
                    is SystemGroup -> {
                        val clearTitle = fragment.getString(2131951687)
                        val clearAction = ActionItem(2131230985, null, clearTitle, null, DeferredAction(14, fragment, viewModelLazy))
                        // Only the recently watched group offers clearing its history
                        listOfNotNull(if (group.type == SystemGroupType.RecentlyWatched) clearAction else null)
                    }
                    is UserGroup -> {
                        val addTitle = fragment.getString(2131951646)
                        val addAction = ActionItem(2131230963, null, addTitle, null, GroupActionLambda(group, fragment, 1))
                        val deleteTitle = fragment.getString(2131951716)
                        val deleteAction = ActionItem(2131230985, null, deleteTitle, null, GroupActionLambda(fragment, group, 2))
                        val renameTitle = fragment.getString(2131951686)
                        val renameAction = ActionItem(2131231018, null, renameTitle, null, GroupActionLambda(fragment, group, 3))
                        val reorderTitle = fragment.getString(2131952001)
                        // Mode 4 has no branch of its own in GroupActionLambda and falls to its
                        // else, which reorders like mode 0.
                        val reorderAction = ActionItem(reorderIcon, null, reorderTitle, null, GroupActionLambda(group, fragment, 4))
                        listOf(addAction, deleteAction, renameAction, reorderAction)
                    }
                }
                // System groups other than recently watched yield an empty list, and then no sheet
                // is shown at all.
                if (!actions.isEmpty()) {
                    val sheet = ActionSheetDialog()
                    sheet.setContent(ActionListBinder(sheet, actions, null) as suspend (ActionSheetDialog) -> Unit)
                    sheet.show(fragment.parentFragmentManager, "Channel group actions")
                }
            }
            // Modes 1 and above expect a ViewHolder or null; any other argument makes the cast
            // throw.
            1 -> invoke(argument as ViewHolder?)
            else -> invoke(argument as ViewHolder?)
        }
    }

}
