/*
 * Binds a ToggleItem card whose state label shows the on or off string for the item's boolean
 * state. The card gets a click listener built for each item. The background color is applied once
 * per holder in createViewHolder.
 */
package carditems;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import databinding.ToggleItemBinding;
import delegate.ItemDelegate;
import items.ToggleItem;
import listeners.ClickListener;
import androidx.viewbinding.ViewBinding;
import viewholder.ItemViewHolder;

import fr.nextv.atv.R;

public final class ToggleItemDelegate extends ItemDelegate {
    public ToggleItemDelegate() { super(ToggleItemFactory.INSTANCE); }
    
    @Override
    public final void bind(ItemViewHolder holder, Object data) {
        ToggleItem toggleItem = (ToggleItem) data;
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(toggleItem, "value");
        
        ToggleItemBinding binding = (ToggleItemBinding) holder.binding;
        binding.title.setText(toggleItem.title);
        
        // true gives R.string.on and false gives R.string.off. The label is rewritten on each
        // bind, so a recycled holder shows the state of the item currently bound.
        int stateRes = toggleItem.state ? R.string.on : R.string.off;
        binding.stateLabel.setText(stateRes);
        
        // The listener is built from the item passed to this bind.
        binding.card.setOnClickListener(new ClickListener(toggleItem, 17));
    }
    
    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        ToggleItemBinding binding = (ToggleItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        ItemViewHolder holder = super.createViewHolder(binding);
        MaterialCardView card = binding.card;
        card.setCardBackgroundColor(AppCompatResources.getColorStateList(card.getContext(), 2131100500));
        return holder;
    }
    
}
