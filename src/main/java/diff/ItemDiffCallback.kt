package diff

import androidx.leanback.widget.DiffCallback
import app.vod.ui.VodAction

/** Diffs of row items, by kind: 6 matches header actions by label, and their contents by label and icon. */
class ItemDiffCallback(private val kind: Int) : DiffCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = when (kind) {
        6 -> (oldItem as VodAction).label == (newItem as VodAction).label
        else -> false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = when (kind) {
        6 -> areItemsTheSame(oldItem, newItem) && (oldItem as VodAction).iconRes == (newItem as VodAction).iconRes
        else -> false
    }
}
