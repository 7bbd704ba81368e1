package animation

import android.widget.ImageView
import android.widget.TextView
import galmenix.OverlayState

/** What an animation does as it starts, by kind: 4 puts the overlay state's texts and icon in its views. */
class AnimationStartAction(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val state = a as? OverlayState ?: return
                (b as TextView).text = state.subtitle
                (c as TextView).text = state.title
                (d as ImageView).setImageResource(state.icon)
            }
        }
    }
}
