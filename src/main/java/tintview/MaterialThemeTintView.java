/*
 * A radio button that can tint its button from the current theme instead of a fixed color list.
 * The constructor wraps the context in a Material theme overlay, then reads an optional button
 * tint (attribute index 0) and the useMaterialThemeColors flag (index 1). On attach, if the flag
 * is set and no tint is in place, a four-state tint list is built from three theme colors and
 * cached. setUseMaterialThemeColors can apply or remove that tint at any time.
 */
package tintview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import fr.nextv.atv.R;

public final class MaterialThemeTintView extends AppCompatRadioButton {
    /**
     * Rows pair by index with the colors built in getMaterialThemeColorsTintList. A ColorStateList
     * uses the first row that matches, and a negative id means the state must be absent. For
     * example, an enabled, checked button matches row 0.
     */
    public static final int[][] COLOR_STATES = {
        {android.R.attr.state_enabled, android.R.attr.state_checked},
        {android.R.attr.state_enabled, -android.R.attr.state_checked},
        {-android.R.attr.state_enabled, android.R.attr.state_checked},
        {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    /**
     * Built on first use and not rebuilt once set, so later calls return the same list.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    // Lazily builds the tint for each enabled/checked state from the theme colors.
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, 2130968854);
            int colorOnSurface = MaterialColors.getColor(this, 2130968873);
            int colorSurface = MaterialColors.getColor(this, 2130968896);
            // Each color is colorSurface with another color layered over it at the given alpha.
            // Checked uses the activated color at full strength; enabled unchecked uses
            // colorOnSurface at 0.54; both disabled rows use colorOnSurface at 0.38.
            this.materialTintList = new ColorStateList(COLOR_STATES, new int[]{
                MaterialColors.layer(colorSurface, colorControlActivated, 1.0f),
                MaterialColors.layer(colorSurface, colorOnSurface, 0.54f),
                MaterialColors.layer(colorSurface, colorOnSurface, 0.38f),
                MaterialColors.layer(colorSurface, colorOnSurface, 0.38f),
            });
        }
        return this.materialTintList;
    }

    public MaterialThemeTintView(Context context, AttributeSet attributeSet) {
        // The same two ids are passed here and to ThemeEnforcement.obtainStyledAttributes, so the overlay and the
        // attribute lookup use the same defaults.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.materialThemeTintViewStyle, R.style.Widget_App_MaterialThemeTintView), attributeSet);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialThemeTintView, R.attr.materialThemeTintViewStyle, R.style.Widget_App_MaterialThemeTintView);
        // An explicit tint from the attributes is applied only when present; otherwise the button
        // tint is left unchanged here.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray is recycled after both values are read and must not be used afterwards.
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set from the attributes, or set in code before attach, takes priority. Theme
        // colors are applied only when no button tint list is set.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        this.useMaterialThemeColors = enabled;
        if (enabled) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the button tint entirely, including a tint that came
            // from the attributes.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
