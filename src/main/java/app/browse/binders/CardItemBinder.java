/*
 * Binds a MediaItem to an actor card: title, subtitle, an image loaded from imageUrl with a
 * placeholder, and a ClickListener tagged 19 on the card. createViewHolder also attaches a
 * CardClickHandler through ImageBindings.bindClick when the holder is built. bind replaces the
 * plain click listener on every rebind.
 */
package app.browse.binders;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import delegate.ItemDelegate;
import listeners.ClickListener;
import fr.nextv.atv.databinding.ActorCardBinding;
import app.dialog.ImageBindings;
import viewholder.ItemViewHolder;
import common.MediaItem;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemBinder
extends ItemDelegate {
    public static final int $stable = 0;

    public CardItemBinder() {
        super(ActorCardInflaterKt.getActorCardInflater());
    }

    @Override
    public final void bind(ItemViewHolder itemViewHolder, Object value) {
        MediaItem mediaItem = (MediaItem) value;
        Intrinsics.checkNotNullParameter(itemViewHolder, "<this>");
        Intrinsics.checkNotNullParameter(mediaItem, "value");
        ActorCardBinding binding = (ActorCardBinding) itemViewHolder.binding;
        // The listener is set on each bind, so a click carries the item bound now rather than one
        // from an earlier position.
        binding.card.setOnClickListener(new ClickListener(mediaItem, 19));
        binding.title.setText(mediaItem.title);
        AppCompatImageView image = binding.img;
        Intrinsics.checkNotNullExpressionValue(image, "binding.img");
        Integer placeholder = 2131231010;
        // The final argument is a Kotlin default-parameter mask; it tells loadImage$default which
        // arguments take their defaults.
        ImageBindings.loadImage$default(image, mediaItem.imageUrl, placeholder, null, 4);
        binding.subtitle.setText(mediaItem.subtitle);
    }

    @Override
    public final ItemViewHolder createViewHolder(ViewBinding viewBinding) {
        ActorCardBinding binding = (ActorCardBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The base class builds the holder. The card's extra handler then receives both the
        // binding and that holder.
        ItemViewHolder itemViewHolder = super.createViewHolder(binding);
        MaterialCardView card = binding.card;
        Intrinsics.checkNotNullExpressionValue(card, "binding.card");
        ImageBindings.bindClick(card, new CardClickHandler(binding, itemViewHolder, 0));
        return itemViewHolder;
    }
}
