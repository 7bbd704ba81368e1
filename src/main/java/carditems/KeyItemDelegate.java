/*
 * Binds a KeyItem card with a title and subtitle, and reacts to key events on the card through a
 * KeyEventListener built for each bound item. The card background color list is applied once, when
 * the holder is created.
 */
package carditems;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import databinding.KeyItemBinding;
import delegate.ItemDelegate;
import items.KeyItem;
import keys.KeyEventListener;
import androidx.viewbinding.ViewBinding;
import viewholder.ItemViewHolder;

public final class KeyItemDelegate extends ItemDelegate {
    public KeyItemDelegate() { super(KeyItemFactory.INSTANCE); }
    
    @Override
    public final void bind(ItemViewHolder holder, Object value) {
        KeyItem keyItem = (KeyItem) value;
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(keyItem, "value");
        
        KeyItemBinding binding = (KeyItemBinding) holder.binding;
        binding.title.setText(keyItem.title);
        // The subtitle view shows the item's text field.
        binding.subtitle.setText(keyItem.text);
        
        // Only a key listener is set here; no click listener is attached to the card.
        binding.card.setOnKeyListener(new KeyEventListener(keyItem, 2));
    }
    
    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        KeyItemBinding binding = (KeyItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        ItemViewHolder holder = super.createViewHolder(binding);
        MaterialCardView card = binding.card;
        card.setCardBackgroundColor(AppCompatResources.getColorStateList(card.getContext(), 2131100500));
        return holder;
    }
    
}
