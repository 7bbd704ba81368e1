/*
 * Binds an IconItem using the same ActionItemBinding layout as ActionItemDelegate, but with a
 * fixed trailing chevron instead of an optional icon. The card gets a single click listener.
 * createViewHolder sets the card background once per holder.
 */
package carditems;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import databinding.ActionItemBinding;
import delegate.ItemDelegate;
import items.IconItem;
import listeners.ClickListener;
import androidx.viewbinding.ViewBinding;
import viewholder.ItemViewHolder;

import fr.nextv.atv.R;

public final class IconItemDelegate extends ItemDelegate {
    public IconItemDelegate() { super(IconItemFactory.INSTANCE); }
    
    @Override
    public final void bind(ItemViewHolder holder, Object data) {
        IconItem iconItem = (IconItem) data;
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(iconItem, "value");
        
        // Reuses ActionItemBinding, but bind touches only the title, the trailing image and the
        // card click listener.
        ActionItemBinding binding = (ActionItemBinding) holder.binding;
        binding.title.setText(iconItem.title);
        
        AppCompatImageView trailing = binding.trailing;
        Intrinsics.checkNotNullExpressionValue(trailing, "binding.trailing");
        trailing.setVisibility(View.VISIBLE);
        // The chevron is set and made visible on every bind, so the trailing image never depends
        // on the item.
        trailing.setImageResource(R.drawable.ic_chevron);
        
        binding.card.setOnClickListener(new ClickListener(iconItem, 16));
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
