package animation

import android.widget.ImageView
import android.widget.TextView
import galmenix.OverlayState

/** What an animation does as it starts, by kind: 4 puts the overlay state's texts and icon in its views. */
class AnimationStartAction(private val state: Any?, private val subtitleView: Any?, private val titleView: Any?, private val iconView: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val state = state as? OverlayState ?: return
                (subtitleView as TextView).text = state.subtitle
                (titleView as TextView).text = state.title
                (iconView as ImageView).setImageResource(state.icon)
            }
        }
    }
}
