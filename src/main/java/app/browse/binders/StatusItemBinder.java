/*
 * Binds a StatusItem to a status row: a ClickListener tagged 20 on the container, a check icon
 * only when the playback info is watched, and the label from PlaybackInfo.getLabel().
 */
package app.browse.binders;

import app.databinding.StatusItemBinding;
import viewholder.ItemViewHolder;
import app.player.PlaybackInfo;

import delegate.ItemDelegate;
import listeners.ClickListener;

import kotlin.jvm.internal.Intrinsics;

import fr.nextv.atv.R;

public final class StatusItemBinder
extends ItemDelegate {
    public static final int $stable = 0;

    public StatusItemBinder() {
        // Uses ItemLayout.DEFAULT rather than a dedicated inflater. bind casts the holder's
        // binding to StatusItemBinding, so any other binding type would throw ClassCastException.
        super(ItemLayout.DEFAULT);
    }

    @Override
    public final void bind(ItemViewHolder itemViewHolder, Object value) {
        StatusItem statusItem = (StatusItem) value;
        Intrinsics.checkNotNullParameter(itemViewHolder, "<this>");
        Intrinsics.checkNotNullParameter(statusItem, "value");
        StatusItemBinding statusItemBinding = (StatusItemBinding) itemViewHolder.binding;
        statusItemBinding.container.setOnClickListener(new ClickListener(statusItem, 20));
        PlaybackInfo playbackInfo = statusItem.info;
        // An unwatched item gets resource 0, which clears a check left from a reused row.
        int icon = playbackInfo.watched ? R.drawable.ic_check : 0;
        statusItemBinding.icon.setImageResource(icon);
        statusItemBinding.label.setText(playbackInfo.getLabel());
    }
}
