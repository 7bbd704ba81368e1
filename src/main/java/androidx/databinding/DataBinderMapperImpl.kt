package androidx.databinding

import android.view.View
import databinding.FragmentLiveTopPanelBinding
import databinding.TopPaneEpgBinding
import databinding.TopPaneEpgCardBinding
import databinding.TopPaneInfoBinding
import databinding.TopPaneOtherSourcesBinding
import fr.nextv.atv.R

/** What the data binding compiler generates (DataBindingUtil loads it by this name): the binding of each layout. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.fragment_live_top_panel -> FragmentLiveTopPanelBinding(view)
        R.layout.top_pane_info -> TopPaneInfoBinding(view)
        R.layout.top_pane_epg -> TopPaneEpgBinding(view)
        R.layout.top_pane_epg_card -> TopPaneEpgCardBinding(view)
        R.layout.top_pane_other_sources -> TopPaneOtherSourcesBinding(view)
        else -> null
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(localId: Int): String? = null
}

/** Generated with one getter per class of binding adapters; there are none. */
interface DataBindingComponent
