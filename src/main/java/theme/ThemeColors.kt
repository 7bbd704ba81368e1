package theme

import android.view.View
import com.google.android.material.color.MaterialColors

/** A theme colour attribute resolved against a view's theme (MaterialColors). */
object ThemeColors {
    fun resolveColor(view: View, attr: Int) = MaterialColors.getColor(view, attr)
}
