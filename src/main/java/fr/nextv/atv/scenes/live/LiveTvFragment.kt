package fr.nextv.atv.scenes.live

import app.livetv.LiveTvBindingInflater
import common.BindingFragment
import fr.nextv.atv.databinding.FragmentLiveTvBinding

/** The start destination: the live TV screen, whose panes are shown in live_tv_pane. */
class LiveTvFragment : BindingFragment<FragmentLiveTvBinding>(LiveTvBindingInflater)
