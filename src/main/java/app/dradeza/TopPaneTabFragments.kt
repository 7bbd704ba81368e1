package app.dradeza

import common.BindingFragment
import databinding.TopPaneEpgBinding
import databinding.TopPaneInfoBinding

/** The top pane's information tab. */
class InfoFragment : BindingFragment<TopPaneInfoBinding>(TopPaneInfoInflater)

/** The top pane's replay tab: past programmes, in the programme list layout. */
class ReplayFragment : BindingFragment<TopPaneEpgBinding>(TopPaneEpgInflater)

/** The top pane's programme guide tab. */
class EpgFragment : BindingFragment<TopPaneEpgBinding>(TopPaneEpgInflater)
