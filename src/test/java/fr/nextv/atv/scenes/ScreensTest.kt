package fr.nextv.atv.scenes

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import fr.nextv.atv.scenes.update.UpdateFragment
import fr.nextv.atv.scenes.vod_details.VodPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** B7–B8: the update label and the play button, on their destinations in TvActivity's nav host. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun open(id: Int, vararg args: Pair<String, Any>): Any? {
        host.navController.navigate(id, bundleOf(*args))
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun updateLabel() {
        assertEquals("Update now", (open(R.id.update) as UpdateFragment).binding!!.updateLabel.text)
        val mandatory = open(R.id.update, "mandatory" to true) as UpdateFragment
        assertEquals(activity.getString(R.string.mandatory_update), mandatory.binding!!.updateLabel.text)
    }

    @Test
    fun playButtonIconFollowsPlayback() {
        val button = (open(R.id.vod_player) as VodPlayerFragment).binding!!.playButton
        fun icon() = shadowOf(button.icon).createdFromResId
        assertEquals(R.drawable.ic_play, icon())
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.drawable.ic_pause, icon())
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.drawable.ic_play, icon())
    }
}
