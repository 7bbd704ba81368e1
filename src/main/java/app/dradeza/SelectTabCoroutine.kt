/*
 * Replaces the top pane's child fragment with the one for the given tab after a 150 ms delay. The
 * slide direction comes from comparing the tab's ordinal with the position of the shown fragment,
 * which is the last fragment in childFragmentManager. No fragment, or one of an unknown type,
 * counts as position 0. The replace transaction is committed inside withUi.
 */
package app.dradeza

import app.dialog.withUi
import androidx.core.os.bundleOf
import fr.nextv.atv.R
import fr.nextv.atv.scenes.live.fragments.top_pane.OtherSourcesFragment
import kotlinx.coroutines.delay

suspend fun LiveTopPaneFragment.selectTab(tab: TabKind) {
    delay(150L)
    val fragmentClass = when (tab) {
        TabKind.Info -> InfoFragment::class
        TabKind.Replay -> ReplayFragment::class
        TabKind.Epg -> EpgFragment::class
        TabKind.OtherSources -> OtherSourcesFragment::class
    }
    val current = childFragmentManager
        .fragments.lastOrNull()
    // With ReplayFragment shown (position 1), a tab of ordinal 2 slides forward. Ordinals 0 or 1
    // slide backward, because an equal position is not greater.
    val currentPosition = when (current) {
        is InfoFragment -> 0
        is ReplayFragment -> 1
        is EpgFragment -> 2
        is OtherSourcesFragment -> 3
        else -> 0
    }
    // animation direction depends on whether the new tab lies after the shown one
    val enterAnim = if (tab.ordinal > currentPosition) R.anim.slide_in_forward else R.anim.slide_in_backward
    val exitAnim = if (tab.ordinal > currentPosition) R.anim.slide_out_forward else R.anim.slide_out_backward
    withUi {
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0)
        transaction.replace(R.id.player_top_pane_content, fragmentClass.java, bundleOf())
        transaction.commit()
    }
}
