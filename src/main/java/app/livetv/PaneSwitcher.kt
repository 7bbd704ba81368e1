/*
 * Maps a PaneType to a fragment class and installs it through PaneReplacer. The enter animation
 * comes from the incoming class and the exit animation from the one being replaced.
 */
package app.livetv

import app.dialog.withUi
import app.dradeza.LiveTopPaneFragment
import fr.nextv.atv.R
import fr.nextv.atv.scenes.live.EmptyFragment
import fr.nextv.atv.scenes.live.LiveTvFragment
import live.bottompane.BottomPaneFragment
import live.cards.HorizontalExplorerFragment
import live.grid.GridFragment
import live.groups.GroupsFragment

class PaneSwitcher(private val fragment: LiveTvFragment) {
    /**
     * Shows the fragment of the selected pane, entering with its animation and leaving with the current pane's one
     * */
    suspend fun switchPane(selectedPane: PaneType) {
        val fm = fragment.childFragmentManager
        // Null when the pane container holds no fragment yet; that null is then passed to
        // animationsFor.
        val current = fm.findFragmentById(R.id.live_tv_pane)?.let { it::class }


        val newClass = when (selectedPane) {
            PaneType.Explorer -> GroupsFragment::class

            PaneType.TopPane -> LiveTopPaneFragment::class

            PaneType.BottomPane -> BottomPaneFragment::class

            PaneType.None -> EmptyFragment::class

            PaneType.Grid -> GridFragment::class

            PaneType.HorizontalExplorer -> HorizontalExplorerFragment::class
        }


        // Only the first element of each pair is used for the incoming pane, and only the second
        // for the outgoing one.
        val (enterAnim, _) = fragment.animationsFor(newClass)
        val (_, exitAnim) = fragment.animationsFor(current)


        // The transaction is built and committed inside withUi, while the lookups above run in the
        // caller's context.
        withUi {
            PaneReplacer(fragment, enterAnim, exitAnim, newClass).replacePane()
        }
    }
}
