/*
 * Creates a VideoPlayer when its view is created, wires the play button to toggle it, and starts
 * an icon update for each playback state the player reports.
 */
package fr.nextv.atv.scenes.vod_details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.VodPlayerBinding
import app.player.PlaybackState
import app.vod.ui.PlayButtonIconUpdater
import common.BindingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.VideoPlayer

/** Plays a VOD; its play button plays or pauses, and its icon follows the playback state. */
class VodPlayerFragment : BindingFragment<VodPlayerBinding>(VodPlayerBinding::inflate) {
    var player: VideoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new player is made for each view; the property keeps it reachable outside this method.
        val player = VideoPlayer().also { this.player = it }
        // binding must already be set when onViewCreated runs.
        binding!!.playButton.setOnClickListener {
            // Any state other than Playing makes the click play.
            if (player.state.value == PlaybackState.Playing) player.pause() else player.play()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            player.state.collect {
                // Each state starts its own child of the collecting coroutine; earlier ones keep
                // running, and all of them are cancelled with the view.
                @Suppress("UNCHECKED_CAST")
                launch(block = PlayButtonIconUpdater(this@VodPlayerFragment, it, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
