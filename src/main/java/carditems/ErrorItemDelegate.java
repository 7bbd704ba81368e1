/*
 * Binds an ErrorItem card with a title, trailing text that is always shown, a click listener, and
 * an accessibility delegate made with the holder. It also shows an error line only when the item
 * carries one. The card is the binding's root view, which gets its background color once in
 * createViewHolder.
 */
package carditems;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cards.CardAccessibilityDelegate;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import databinding.ErrorItemBinding;
import delegate.ItemDelegate;
import items.ErrorItem;
import listeners.ClickListener;
import app.dialog.ImageBindings;
import androidx.viewbinding.ViewBinding;
import viewholder.ItemViewHolder;

public final class ErrorItemDelegate extends ItemDelegate {
    public ErrorItemDelegate() { super(ErrorItemFactory.INSTANCE); }
    
    @Override
    public final void bind(ItemViewHolder holder, Object value) {
        ErrorItem errorItem = (ErrorItem) value;
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(errorItem, "value");
        
        ErrorItemBinding binding = (ErrorItemBinding) holder.binding;
        binding.title.setText(errorItem.title);
        
        MaterialTextView trailing = binding.trailing;
        Intrinsics.checkNotNullExpressionValue(trailing, "binding.trailing");
        // Set to VISIBLE on every bind, whatever the text value is.
        trailing.setVisibility(View.VISIBLE);
        trailing.setText(errorItem.text);
        
        // The root view is the card itself, so the listener covers the whole item.
        View card = binding.rootView;
        card.setOnClickListener(new ClickListener(errorItem, 15));
        
        Intrinsics.checkNotNullExpressionValue(card, "binding.root");
        // A new accessibility delegate is created on each bind with the holder passed in.
        ImageBindings.setAccessibilityDelegate(card, new CardAccessibilityDelegate(holder, 4));
        
        MaterialTextView error = binding.error;
        Intrinsics.checkNotNullExpressionValue(error, "binding.error");
        String errorMsg = errorItem.error;
        // Only null hides the error line: null gives 0, then 8 (GONE). An empty string "" gives 1,
        // then 0 (VISIBLE) with empty text, unlike the blank check in ActionItemDelegate.
        error.setVisibility((errorMsg != null ? 1 : 0) == 0 ? 8 : 0);
        error.setText(errorMsg);
    }
    
    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        ErrorItemBinding binding = (ErrorItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        ItemViewHolder holder = super.createViewHolder(binding);
        MaterialCardView card = binding.rootView;
        card.setCardBackgroundColor(AppCompatResources.getColorStateList(card.getContext(), 2131100500));
        return holder;
    }
    
}
