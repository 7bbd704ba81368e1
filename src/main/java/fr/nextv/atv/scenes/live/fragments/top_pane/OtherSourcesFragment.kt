package fr.nextv.atv.scenes.live.fragments.top_pane

import app.dradeza.TopPaneOtherSourcesInflater
import common.BindingFragment
import databinding.TopPaneOtherSourcesBinding

/** The top pane's "other sources" tab. */
class OtherSourcesFragment : BindingFragment<TopPaneOtherSourcesBinding>(TopPaneOtherSourcesInflater)
