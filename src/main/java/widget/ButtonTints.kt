package widget

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.core.widget.CompoundButtonCompat

/** A compound button's button tint (CompoundButtonCompat). */
object ButtonTints {
    @JvmStatic fun setTint(button: CompoundButton, tint: ColorStateList?) = CompoundButtonCompat.setButtonTintList(button, tint)

    @JvmStatic fun getTint(button: CompoundButton) = CompoundButtonCompat.getButtonTintList(button)
}
