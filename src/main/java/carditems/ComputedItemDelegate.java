/*
 * Binds a ComputedItem card whose value text is produced at bind time by running the item's
 * formatter on its input. The card's click listener receives the item together with a
 * ComputedRefresh built from this holder and the item. createViewHolder sets the card background
 * once per holder.
 */
package carditems;

import com.google.android.material.card.MaterialCardView;

import clicks.OnClickAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import computed.ComputedRefresh;
import databinding.ComputedItemBinding;
import delegate.ItemDelegate;
import items.ComputedItem;
import androidx.viewbinding.ViewBinding;
import viewholder.ItemViewHolder;

public final class ComputedItemDelegate extends ItemDelegate {
    public ComputedItemDelegate() { super(ComputedItemFactory.INSTANCE); }
    
    @Override
    public final void bind(ItemViewHolder holder, Object data) {
        ComputedItem computedItem = (ComputedItem) data;
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(computedItem, "value");
        
        ComputedItemBinding binding = (ComputedItemBinding) holder.binding;
        binding.title.setText(computedItem.title);
        
        // The formatter runs on every bind, and its result must be a CharSequence or the cast
        // throws ClassCastException.
        CharSequence text = (CharSequence) computedItem.formatter.invoke(computedItem.input);
        binding.value.setText(text);
        
        // Both objects are rebuilt on each bind, so they refer to the current holder and item, not
        // to earlier ones.
        ComputedRefresh refreshAction = new ComputedRefresh(11, holder, computedItem);
        OnClickAction click = new OnClickAction(11, computedItem, refreshAction);
        
        binding.card.setOnClickListener(click);
    }
    
    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        ComputedItemBinding binding = (ComputedItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        ItemViewHolder holder = super.createViewHolder(binding);
        MaterialCardView card = binding.card;
        card.setCardBackgroundColor(AppCompatResources.getColorStateList(card.getContext(), 2131100500));
        return holder;
    }
    
}
