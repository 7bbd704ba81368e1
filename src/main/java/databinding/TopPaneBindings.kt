package databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import fr.nextv.atv.R
import tabs.TabsView

/** A data binding without variables (what the data binding compiler makes of a plain layout): its views only. */
abstract class PlainDataBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

/** fragment_live_top_panel: the tabs over the tab content (player_top_pane_content). */
class FragmentLiveTopPanelBinding(root: View) : PlainDataBinding(root) {
    @JvmField val tabs: TabsView = root.findViewById(R.id.tabs)
}

class TopPaneInfoBinding(root: View) : PlainDataBinding(root)
class TopPaneEpgBinding(root: View) : PlainDataBinding(root)
class TopPaneEpgCardBinding(root: View) : PlainDataBinding(root)
class TopPaneOtherSourcesBinding(root: View) : PlainDataBinding(root)
