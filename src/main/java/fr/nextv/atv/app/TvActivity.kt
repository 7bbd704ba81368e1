/*
 * Hosts the app: on creation it fills the shared DI container, builds the navigation graph in code
 * with live TV as the start, and starts two collectors in the activity's lifecycle scope. overlay
 * and refreshEvents are inputs that other code writes to. open and each overlay change launch
 * further work through start, so all of it is cancelled when the activity is destroyed.
 */
package fr.nextv.atv.app

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import common.MediaItem
import di.injection
import fr.nextv.atv.R
import fr.nextv.atv.scenes.live.LiveTvFragment
import fr.nextv.atv.scenes.vod_details.VodDetailsFragment
import galmenix.AnimateCoroutine
import galmenix.NavigateCoroutine
import galmenix.OverlayState
import galmenix.RefreshStatusCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.bindInstance
import refresh.RefreshEvent

/** The launcher activity: a nav host starting on the live TV screen, under the overlay views. */
class TvActivity : AppCompatActivity() {
    /** The overlay to show, or null to hide it. */
    val overlay = MutableStateFlow<OverlayState?>(null)
    /** The playlist and EPG refreshes, each told in a toast. */
    val refreshEvents = MutableSharedFlow<RefreshEvent>(extraBufferCapacity = 16)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The container is set before super.onCreate, which may restore fragments that read
        // injection; it binds the application Context rather than the activity.
        injection = DI { bindInstance<Context> { applicationContext } }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv)
        // The layout must hold a NavHostFragment with id nav_host, or this cast fails.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        // Only these four destinations exist; navigating to any other id fails at run time.
        navController.graph = navController.createGraph(startDestination = R.id.live_tv) {
            fragment<LiveTvFragment>(R.id.live_tv)
            fragment<VodDetailsFragment>(R.id.vod_details)
            fragment<fr.nextv.atv.scenes.update.UpdateFragment>(R.id.update)
            fragment<fr.nextv.atv.scenes.vod_details.VodPlayerFragment>(R.id.vod_player)
        }
        // A state flow hands over its current value first, so this also runs once for the initial
        // null. Quick changes may be merged, so only the latest one is animated.
        overlay.onEach { start(AnimateCoroutine(this, it, null)) }.launchIn(lifecycleScope)
        // One RefreshStatusCoroutine object handles every event in turn; events emitted while it
        // is busy wait in the 16-slot buffer.
        @Suppress("UNCHECKED_CAST")
        refreshEvents.onEach(RefreshStatusCoroutine(this, null) as suspend (RefreshEvent) -> Unit).launchIn(lifecycleScope)
    }

    /** Opens a media item: movies and series in their VOD details. */
    fun open(item: MediaItem) {
        // Navigation runs as a coroutine in the activity's scope.
        start(NavigateCoroutine(item, this, null))
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(job: Any) {
        // job must be a suspend block with a CoroutineScope receiver; anything else fails at this
        // cast.
        lifecycleScope.launch(block = job as suspend CoroutineScope.() -> Unit)
    }

}
