/*
 * Robolectric tests that build a TvActivity through setup and then drive its public state holders,
 * checking the views, navigation and toasts that follow. Each test either writes the overlay
 * value, calls open, or emits into refreshEvents, then calls idle so the main looper runs before
 * any assertion. JUnit creates a new test instance per test method, so each test gets its own
 * activity.
 */
package galmenix

import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import common.Channel
import common.Folder
import common.MediaKind
import common.Movie
import common.Video
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import refresh.EpgRefresh
import refresh.EpgSource
import refresh.Playlist
import refresh.PlaylistRefresh
import refresh.RefreshStatus
import java.util.concurrent.TimeUnit

/** The activity's jobs: overlay, navigation to details, refresh toasts. */
@RunWith(RobolectricTestRunner::class)
class ActivityJobsTest {
    private val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()

    /**
     * Runs the main looper while advancing its clock by 300 ms, so posted work and any animations
     * due within that time finish first. An animation longer than that would leave in-between
     * scale and alpha values.
     */
    private fun idle() = ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

    @Test
    fun overlayShowsStateAndHidesOnNull() {
        val overlay = activity.findViewById<android.view.View>(R.id.overlay_container)
        activity.overlay.value = OverlayState("News 24", "Live", R.drawable.ic_refresh)
        idle()
        // Scale 1 and alpha 1 on the container is the fully shown state.
        assertEquals(listOf(1f, 1f, 1f), listOf(overlay.scaleX, overlay.scaleY, overlay.alpha))
        assertEquals("News 24", activity.findViewById<TextView>(R.id.overlay_title).text)
        assertEquals("Live", activity.findViewById<TextView>(R.id.overlay_subtitle).text)
        val icon = activity.findViewById<ImageView>(R.id.overlay_icon).drawable
        // Checks which resource the icon drawable was loaded from, since drawables themselves are
        // not compared by id.
        assertEquals(R.drawable.ic_refresh, shadowOf(icon).createdFromResId)
        activity.overlay.value = null
        idle()
        // Clearing the overlay animates the container to 0.8 scale and alpha 0, not to gone.
        assertEquals(listOf(0.8f, 0.8f, 0f), listOf(overlay.scaleX, overlay.scaleY, overlay.alpha))
    }

    @Test
    fun moviesAndSeriesOpenDetailsFoldersAndChannelsStay() {
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        activity.open(Folder("f", "Folder"))
        activity.open(Channel("c", "Channel"))
        idle()
        // Neither a folder nor a channel may move the controller off live_tv.
        assertEquals(R.id.live_tv, nav.currentDestination?.id)
        for ((item, kind) in listOf(Movie("m1", "Movie") to MediaKind.Movies, Video("v1", "Series") to MediaKind.Series)) {
            activity.open(item)
            idle()
            val entry = nav.currentBackStackEntry!!
            assertEquals(R.id.vod_details, entry.destination.id)
            // For the movie this expects ["m1", MediaKind.Movies, true] as the destination's
            // arguments.
            assertEquals(listOf(item.id, kind, true), listOf("id", "kind", "fromCard").map { entry.arguments?.get(it) })
        }
    }

    @Test
    fun refreshEventsShowToastsButScheduled() {
        // Playlist and EPG events alternate per status, in declaration order. Any status other
        // than started, done and failed must show no toast, or the list at the end will not match.
        for (status in RefreshStatus.values()) {
            activity.refreshEvents.tryEmit(PlaylistRefresh(Playlist("News"), status))
            activity.refreshEvents.tryEmit(EpgRefresh(EpgSource("XMLTV"), status))
        }
        idle()
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map {
            val view = it.view as TextView
            // compoundDrawables[0] is the left drawable of the toast's text view.
            view.text.toString() to shadowOf(view.compoundDrawables[0]).createdFromResId
        }
        assertEquals(listOf(
            "Refresh for playlist News has started" to R.drawable.ic_refresh, "Refresh EPG has started" to R.drawable.ic_refresh,
            "Refresh for playlist News is done" to R.drawable.ic_check, "Refresh EPG is done" to R.drawable.ic_check,
            "Refresh for playlist News has failed" to R.drawable.ic_error, "Refresh EPG has failed" to R.drawable.ic_error
        ), shown)
    }
}
