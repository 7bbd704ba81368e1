package playback

import android.content.Context

/** Plays media for a screen; [context] gives its messages' strings. */
class PlayerController(private val context: Context) {
    fun context() = context
}
