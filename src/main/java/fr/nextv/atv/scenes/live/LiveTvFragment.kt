package fr.nextv.atv.scenes.live

import androidx.fragment.app.activityViewModels
import app.livetv.LiveTvBindingInflater
import app.livetv.PaneSwitcher
import common.BindingFragment
import fr.nextv.atv.R
import fr.nextv.atv.databinding.FragmentLiveTvBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import live.groups.GroupsFragment
import live.grid.GridFragment
import kotlin.reflect.KClass

/** The start destination: the live TV screen, whose panes are shown in live_tv_pane. */
class LiveTvFragment : BindingFragment<FragmentLiveTvBinding>(LiveTvBindingInflater) {
    private val viewModel by activityViewModels<LiveTvViewModel>()

    override suspend fun launchCollectors(scope: CoroutineScope) {
        val switcher = PaneSwitcher(this)
        scope.launch { viewModel.paneState.collect { switcher.switchPane(it) } }
    }

    /** The enter and exit animations of a pane: side panes slide from the left, others from the right, no pane has none. */
    fun animationsFor(pane: KClass<*>?): Pair<Int, Int> = when (pane) {
        null, EmptyFragment::class -> 0 to 0
        GroupsFragment::class, GridFragment::class -> R.anim.slide_in_backward to R.anim.slide_out_backward
        else -> R.anim.slide_in_forward to R.anim.slide_out_forward
    }
}
