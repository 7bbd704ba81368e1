/*
 * Binds a DualActionItem into a layout with two clickable cards plus a shared title, icon and
 * subtitle. createViewHolder gives both cards the same background color list once per holder. bind
 * attaches the listeners and fills the text and icon for each item.
 */
package carditems;

import android.content.res.ColorStateList;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import databinding.DualActionItemBinding;
import delegate.ItemDelegate;
import items.DualActionItem;
import androidx.viewbinding.ViewBinding;
import viewholder.ItemViewHolder;

public final class DualActionItemDelegate extends ItemDelegate {
    public DualActionItemDelegate() { super(DualActionItemFactory.INSTANCE); }
    
    @Override
    public final void bind(ItemViewHolder holder, Object value) {
        DualActionItem dualItem = (DualActionItem) value;
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(dualItem, "value");
        
        DualActionItemBinding binding = (DualActionItemBinding) holder.binding;
        // The two listeners differ only in their second argument: 0 for the first card and 1 for
        // the second. This lets one item serve both cards.
        binding.firstCard.setOnClickListener(new DualActionClick(dualItem, 0));
        binding.secondCard.setOnClickListener(new DualActionClick(dualItem, 1));
        binding.title.setText(dualItem.title);
        // iconRes is a plain int here, so an image resource is always set, unlike the nullable
        // icon in ActionItemDelegate.
        binding.icon.setImageResource(dualItem.iconRes);
        binding.subtitle.setText(dualItem.subtitle);
    }
    
    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        DualActionItemBinding binding = (DualActionItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        ItemViewHolder holder = super.createViewHolder(binding);
        
        View root = binding.rootView;
        // The color list is looked up once for each card, both times from the root view's context.
        ColorStateList firstBackground = AppCompatResources.getColorStateList(root.getContext(), 2131100500);
        binding.firstCard.setCardBackgroundColor(firstBackground);
        ColorStateList secondBackground = AppCompatResources.getColorStateList(root.getContext(), 2131100500);
        binding.secondCard.setCardBackgroundColor(secondBackground);
        
        return holder;
    }
}
