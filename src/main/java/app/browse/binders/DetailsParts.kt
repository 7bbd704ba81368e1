package app.browse.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusItemBinding
import app.model.Progress
import app.model.Video
import app.player.PlaybackInfo
import fr.nextv.atv.databinding.ActorCardBinding
import units.dp
import viewholder.ItemViewHolder

/** The status row's inflate function. */
internal object ItemLayout {
    @JvmField
    val DEFAULT: (LayoutInflater, ViewGroup?, Boolean) -> StatusItemBinding = StatusItemBinding::inflate
}

/** A status row: the playback state of a video; a click runs [onClick]. */
class StatusItem(@JvmField val info: PlaybackInfo, val onClick: () -> Unit)

/** Focus handlers of cards; kind 0 raises a media card while it has focus. */
internal class CardClickHandler(private val a: Any?, private val b: Any?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        when (kind) {
            0 -> (a as ActorCardBinding).card.cardElevation = (b as ItemViewHolder).toPx(dp(if (focused) 8 else 0)).toFloat()
        }
    }
}

/** Episode menu actions: kind 0 removes the video from history, kind 1 restarts it; the card shows the change. */
internal class SheetAction(private val anchor: View, private val video: Video, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> video.progress = null
            1 -> video.progress = video.progress?.let { Progress(0, it.duration) }
        }
        (anchor.parent as? RecyclerView)?.let { it.adapter?.notifyItemChanged(it.getChildAdapterPosition(anchor)) }
        if (kind == 1) anchor.performClick()
    }
}
