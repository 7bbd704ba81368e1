/*
 * Binds a VodAction to a header action button. It sets the label and an optional icon, sends
 * clicks through a ClickListener tagged 22, and applies MULTIPLY tinting only to the ic_action
 * icon.
 */
package app.browse.binders;

import android.graphics.PorterDuff;

import com.google.android.material.button.MaterialButton;

import delegate.ItemDelegate;
import listeners.ClickListener;
import fr.nextv.atv.R;
import fr.nextv.atv.databinding.VodHeaderActionBinding;
import viewholder.ItemViewHolder;
import app.vod.ui.VodAction;

import kotlin.jvm.internal.Intrinsics;


public final class ActionButtonBinder
extends ItemDelegate {
    public static final int $stable = 0;

    public ActionButtonBinder() {
        super(VodHeaderActionInflaterKt.getVodHeaderActionInflater());
    }

    @Override
    public final void bind(ItemViewHolder itemViewHolder, Object value) {
        VodAction vodAction = (VodAction) value;
        Intrinsics.checkNotNullParameter(itemViewHolder, "<this>");
        Intrinsics.checkNotNullParameter(vodAction, "value");
        VodHeaderActionBinding binding = (VodHeaderActionBinding) itemViewHolder.binding;
        binding.button.setText(vodAction.label);
        Integer iconRes = vodAction.iconRes;
        // A null iconRes becomes 0, so setIconResource clears any icon left over from a previously
        // bound action.
        int icon = iconRes != null ? iconRes.intValue() : 0;
        MaterialButton button = binding.button;
        button.setIconResource(icon);
        button.setOnClickListener(new ClickListener(vodAction, 22));
        // Only ic_action gets MULTIPLY; any other icon, or none, sets the tint mode to null, so a
        // reused button keeps no earlier mode.
        button.setIconTintMode(iconRes == null || iconRes.intValue() != R.drawable.ic_action ? null : PorterDuff.Mode.MULTIPLY);
    }
}
