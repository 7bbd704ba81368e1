package callbacks

import app.lambdas.DeferredAction
import channelgroups.UserGroup
import live.groups.GroupsFragment

/**
 * What an input dialog does with the text typed, by kind: 7, a new user group of that name, put in the groups
 * through the group update of the channel details dialog b; 8, rename the user group b of the groups fragment a.
 */
class FragmentGroupCallback(private val kind: Int, private val a: Any?, private val b: Any?) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            7 -> DeferredAction(13, b, UserGroup(text))()
            8 -> (a as GroupsFragment).viewModel.replaceGroup(b as UserGroup, b.copy(name = text))
        }
    }
}
