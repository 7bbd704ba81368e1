/*
 * Renders a TrackInfo as three lines of footer text: audio tracks, subtitles and video. The
 * subtitles and video headings come from string resources, while the audio heading is a fixed
 * literal.
 */
package app.browse.binders;

import app.vod.ui.TrackInfo;

import delegate.ItemDelegate;
import fr.nextv.atv.R;
import fr.nextv.atv.databinding.VodDetailsFooterBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import viewholder.ItemViewHolder;

public final class TrackInfoBinder
extends ItemDelegate {

    public TrackInfoBinder() {
        super(VodDetailsFooterInflaterKt.getVodDetailsFooterInflater());
    }

    @Override
    public final void bind(ItemViewHolder itemViewHolder, Object value) {
        TrackInfo trackInfo = (TrackInfo) value;
        Intrinsics.checkNotNullParameter(itemViewHolder, "<this>");
        Intrinsics.checkNotNullParameter(trackInfo, "value");
        StringBuilder builder = new StringBuilder();
        String[] parts = new String[10];
        parts[0] = "Audio: ";
        // A limit of -1 means no truncation, so every entry is joined with ", " and no prefix or
        // postfix. An empty list yields an empty string, which leaves just "Audio: ".
        parts[1] = CollectionsKt.joinToString(trackInfo.audio, ", ", "", "", -1, "...", null);
        parts[2] = "\n";
        VodDetailsFooterBinding binding = (VodDetailsFooterBinding) itemViewHolder.binding;
        parts[3] = binding.root.getContext().getString(R.string.subtitles);
        parts[4] = ": ";
        parts[5] = CollectionsKt.joinToString(trackInfo.subtitles, ", ", "", "", -1, "...", null);
        parts[6] = "\n";
        parts[7] = binding.root.getContext().getString(R.string.video);
        parts[8] = ": ";
        // For example, audio [en, fr] with no subtitles gives "Audio: en, fr". The next line is
        // the subtitles heading followed by ": " and nothing else. The last is the video heading,
        // ": " and the video's toString.
        parts[9] = trackInfo.video.toString();
        for (int i = 0; i < 10; i++) {
            builder.append(parts[i]);
        }
        binding.text.setText(builder.toString());
    }
}
