// Stand-in for the app's video player (a native renderer that is not rebuilt here): it keeps the
// playback state and the settings the app reads, and changes state on play and pause.
package player

import app.player.PlaybackState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoPlayer {
    val settings = Settings()
    val state = MutableStateFlow(PlaybackState.Idle)

    fun play() { state.value = PlaybackState.Playing }

    fun pause() { state.value = PlaybackState.Paused }

    class Settings {
        val ratioState: StateFlow<AspectRatio?> = MutableStateFlow(null)
    }
}
