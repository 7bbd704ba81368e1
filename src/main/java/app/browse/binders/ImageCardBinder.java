/*
 * Binds an ImageCardItem to a related-card layout. It shows or hides the image depending on
 * whether an icon is set, sets the title and the card's background and stroke colors, and picks
 * the image tint.
 */
package app.browse.binders;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import delegate.ItemDelegate;
import app.cards.ImageCardItem;
import fr.nextv.atv.R;
import fr.nextv.atv.databinding.RelatedVodCardBinding;
import viewholder.ItemViewHolder;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCardBinder
extends ItemDelegate {

    public ImageCardBinder() {
        super(RelatedVodCardInflaterKt.getRelatedVodCardInflater());
    }

    @Override
    public final void bind(ItemViewHolder itemViewHolder, Object value) {
        ImageCardItem imageCardItem = (ImageCardItem) value;
        Intrinsics.checkNotNullParameter(itemViewHolder, "<this>");
        Intrinsics.checkNotNullParameter(imageCardItem, "value");
        RelatedVodCardBinding binding = (RelatedVodCardBinding) itemViewHolder.binding;
        AppCompatImageView img = binding.img;
        Intrinsics.checkNotNullExpressionValue(img, "binding.img");
        Integer icon = imageCardItem.icon;
        // 0 is View.VISIBLE and 8 is View.GONE, so a null icon removes the image from the layout.
        img.setVisibility(icon != null ? 0 : 8);
        int iconRes = icon != null ? icon.intValue() : 0;
        // Resource 0 clears any drawable left from a reused card.
        img.setImageResource(iconRes);
        binding.title.setText(imageCardItem.title);
        int backgroundColor = imageCardItem.backgroundColor;
        MaterialCardView card = binding.card;
        card.setCardBackgroundColor(backgroundColor);
        card.setStrokeColor(imageCardItem.strokeColor);
        // ic_image_card keeps its own colors through a null tint list. Any other icon, including
        // the hidden null-icon case, is tinted with the cardIconTint theme color resolved from the
        // card.
        img.setImageTintList(icon == null || icon.intValue() != R.drawable.ic_image_card
                ? ColorStateList.valueOf(MaterialColors.getColor(card, R.attr.cardIconTint)) : null);
    }
}
