package viewholder

import android.view.View
import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding
import kotlin.math.roundToInt
import units.Dp

/** The holder of an [delegate.ItemDelegate] row: its view is the binding's root; [focusView] is the view that takes focus. */
open class ItemViewHolder(@JvmField val binding: ViewBinding, focusView: () -> View = { binding.root }) :
    Presenter.ViewHolder(binding.root) {
    val focusView: View = focusView()

    fun toPx(dp: Dp): Int = (dp.value * view.resources.displayMetrics.density).roundToInt()

    /** Work the holder runs while shown; the base holder has none. */
    open suspend fun observe() {}
}
