/*
 * Builds ripple drawables. The public createRipple delegates to a builder that makes a white oval
 * mask, inset by insetPx on every side, and colors the ripple from the theme's
 * colorControlHighlight. No content drawable is passed, so only the ripple itself draws, limited
 * to the mask.
 */
package app.ui.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.resources.MaterialAttributes;

import fr.nextv.atv.R;

public abstract class RippleDrawables {
    public static Drawable createRipple(Context context, int insetPx) {
        return RippleDrawables.buildRippleDrawable(context, insetPx);
    }

    // Oval ripple mask inset by insetPx; the ripple color comes from a theme attribute, transparent if unresolved.
    private static Drawable buildRippleDrawable(Context context, int insetPx) {
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white. The mask only limits where the
        // ripple draws, so its color does not show.
        int white = -1;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(white);
        // 1 is GradientDrawable.OVAL.
        int oval = 1;
        gradientDrawable.setShape(oval);
        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, insetPx, insetPx, insetPx, insetPx);
        ColorStateList transparent = ColorStateList.valueOf(0);
        int attr = R.attr.colorControlHighlight;
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        ColorStateList colorStateList;
        if (typedValue == null) {
            colorStateList = null;
        } else {
            // A nonzero resource id means the attribute points at a color resource, possibly a
            // state list, so it is loaded through AppCompatResources. Otherwise data holds a
            // literal ARGB color.
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                colorStateList = AppCompatResources.getColorStateList(context, resourceId);
            } else {
                colorStateList = ColorStateList.valueOf(typedValue.data);
            }
        }
        // Falls back to transparent when the attribute does not resolve, or when the color
        // resource does not load.
        if (colorStateList == null) {
            colorStateList = transparent;
        }
        return new RippleDrawable(colorStateList, null, insetDrawable);
    }
}
