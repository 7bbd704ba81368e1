package actions

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.dradeza.LiveTopPaneFragment
import app.dradeza.TabKind

/** An action on a binding's fragment, by kind: 21, select the tab clicked in the top pane. */
class BindingAction(private val binding: ViewBinding, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (kind) {
            21 -> FragmentManager.findFragment<LiveTopPaneFragment>(binding.root).selectedTab.value = TabKind.entries[index]
        }
    }
}
