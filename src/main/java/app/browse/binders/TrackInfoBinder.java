package app.browse.binders;

import app.binder.BaseItemBinder;
import app.databinding.TrackInfoBinding;
import app.holder.ItemViewHolder;
import app.vod.ui.TrackInfo;

public final class TrackInfoBinder
extends BaseItemBinder {

    public TrackInfoBinder() {
        super(VodDetailsFooterInflater.INSTANCE);
    }

    @Override
    public final void bind(ItemViewHolder itemViewHolder, Object value) {
        TrackInfo trackInfo = (TrackInfo) value;
        ic.z_2.r(itemViewHolder, "<this>");
        ic.z_2.r(trackInfo, "value");
        // This builds three lines: audio, subtitles, video. Only the audio label is a literal; the
        // other two labels come from resources.
        StringBuilder builder = new StringBuilder();
        String[] parts = new String[10];
        parts[0] = "Audio: ";
        parts[1] = ze.r_2.f2(trackInfo.audio, ", ", null, null, null, 62);
        parts[2] = "\n";
        TrackInfoBinding trackInfoBinding = (TrackInfoBinding) itemViewHolder.binding;
        parts[3] = trackInfoBinding.root.getContext().getString(2131952036);
        parts[4] = ": ";
        parts[5] = ze.r_2.f2(trackInfo.subtitles, ", ", null, null, null, 62);
        parts[6] = "\n";
        parts[7] = trackInfoBinding.root.getContext().getString(2131951817);
        parts[8] = ": ";
        // The video field must not be null, because calling toString on null throws.
        parts[9] = trackInfo.video.toString();
        // The bound must match the length of parts, which is 10.
        for (int i = 0; i < 10; i++) {
            builder.append(parts[i]);
        }
        trackInfoBinding.text.setText(builder.toString());
    }
}
