package live.cards

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import fr.nextv.atv.databinding.VodDetailsHeaderBinding
import viewholder.ItemViewHolder

/** Focus handlers of live cards, by kind: 5 enlarges [holder]'s card while it has focus. */
class LiveCardClickHandler(private val holder: Any?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        when (kind) {
            5 -> (holder as ItemViewHolder).view.animate().scaleX(if (focused) 1.05f else 1f).scaleY(if (focused) 1.05f else 1f)
        }
    }
}

/** Image load listeners, by kind: 6 shows the header title of [holder] when its logo can't load. */
class ImageLoadListener(private val holder: Any?, private val kind: Int) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        when (kind) {
            6 -> ((holder as ItemViewHolder).binding as VodDetailsHeaderBinding).title.alpha = 1f
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean,
    ) = false
}
