/*
 * Binds an ActionItem into an ActionItemBinding card with a title, an optional trailing icon, an
 * optional trailing text, and click and long-click listeners. createViewHolder runs once per
 * holder and sets the card background. bind runs for each item shown and rewrites every
 * item-dependent view.
 */
package carditems;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import databinding.ActionItemBinding;
import delegate.ItemDelegate;
import items.ActionItem;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBinding;
import viewholder.ItemViewHolder;

public final class ActionItemDelegate extends ItemDelegate {
    public ActionItemDelegate() { super(ActionItemFactory.INSTANCE); }
    
    @Override
    public final void bind(ItemViewHolder holder, Object value) {
        ActionItem actionItem = (ActionItem) value;
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(actionItem, "value");
        
        // The cast assumes the holder was built around an ActionItemBinding; any other binding
        // type throws ClassCastException.
        ActionItemBinding binding = (ActionItemBinding) holder.binding;
        binding.title.setText(actionItem.title);
        
        AppCompatImageView trailing = binding.trailing;
        Intrinsics.checkNotNullExpressionValue(trailing, "binding.trailing");
        Integer iconRes = actionItem.iconRes;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. With no icon, the image is set to
        // resource 0, so a reused holder does not keep an earlier item's drawable.
        trailing.setVisibility(iconRes != null ? 0 : 8);
        trailing.setImageResource(iconRes != null ? iconRes.intValue() : 0);
        
        View card = binding.card;
        // New listeners are made on every bind, so they hold the current item rather than one from
        // an earlier bind of this holder.
        card.setOnClickListener(new ActionClick(actionItem, 0));
        card.setOnLongClickListener(new ActionLongClick(actionItem, 0));
        
        MaterialTextView trailingText = binding.trailingText;
        Intrinsics.checkNotNullExpressionValue(trailingText, "binding.trailingText");
        String subtitle = actionItem.subtitle;
        
        // Shown only for a non-blank subtitle. With "Info", the inner value is 0 and 1 ^ 0 = 1,
        // giving 0 (VISIBLE). With null or "  ", the inner value is 1 and 1 ^ 1 = 0, giving 8
        // (GONE).
        trailingText.setVisibility((1 ^ (subtitle != null && !StringsKt.isBlank(subtitle) ? 0 : 1)) == 0 ? 8 : 0);
        trailingText.setText(subtitle);
    }
    
    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        ActionItemBinding binding = (ActionItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        ItemViewHolder holder = super.createViewHolder(binding);
        MaterialCardView card = binding.card;
        card.setCardBackgroundColor(AppCompatResources.getColorStateList(card.getContext(), 2131100500));
        return holder;
    }
}
