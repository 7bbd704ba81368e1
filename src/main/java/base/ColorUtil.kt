package base

import android.view.View
import com.google.android.material.color.MaterialColors

/** Material's theme colour helpers (MaterialColors) under the names the tint view calls them by. */
object ColorUtil {
    @JvmStatic fun getColor(view: View, attr: Int) = MaterialColors.getColor(view, attr)

    /** [overlay] at [alpha] over [background]. */
    @JvmStatic fun layer(alpha: Float, background: Int, overlay: Int) = MaterialColors.layer(background, overlay, alpha)
}
