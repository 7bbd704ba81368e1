/*
 * Swaps the fragment in the live_tv_pane container of the LiveTvFragment's child fragment manager
 * for a new paneType instance, animated with the given enter and exit resources.
 */
package app.livetv

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import fr.nextv.atv.R
import fr.nextv.atv.scenes.live.LiveTvFragment
import kotlin.reflect.KClass

class PaneReplacer(
    private val fragment: LiveTvFragment,
    private val enterAnim: Int,
    private val exitAnim: Int,
    private val paneType: KClass<out Fragment>
) {

    /**
     * Replace current pane fragment
     * */
    fun replacePane() {
        val fm = fragment.childFragmentManager
        val ft = fm.beginTransaction()

        // Replacing by class creates a new instance with an empty argument bundle and no tag.
        ft.setReorderingAllowed(true)
            .setCustomAnimations(enterAnim, exitAnim)
            .replace(R.id.live_tv_pane, paneType.java, bundleOf(), null)
            .commit()
    }

}
