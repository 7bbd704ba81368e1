/*
 * Binds a Video to an episode card. It sets the cover image, a season/episode title from a format
 * string, a credit line, the description and click handlers. A progress bar appears only for
 * videos with progress. Progress is turned from a fraction into a whole percentage clamped to
 * 0–100 before it is shown.
 */
package app.browse.binders;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import delegate.ItemDelegate;
import listeners.ClickListener;
import fr.nextv.atv.R;
import fr.nextv.atv.databinding.EpisodeCardBinding;
import app.dialog.ImageBindings;
import viewholder.ItemViewHolder;
import app.menu.ItemLongClickHandler;
import app.model.Credit;
import app.model.Progress;
import app.model.Video;

import app.model.Credits;

import live.cards.LiveCardClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class VideoItemBinder
extends ItemDelegate {
    public static final int $stable = 0;

    public VideoItemBinder() {
        super(EpisodeCardInflaterKt.getEpisodeCardInflater());
    }

    @Override
    public final void bind(ItemViewHolder itemViewHolder, Object value) {
        Video video = (Video) value;
        Intrinsics.checkNotNullParameter(itemViewHolder, "<this>");
        Intrinsics.checkNotNullParameter(video, "value");
        EpisodeCardBinding binding = (EpisodeCardBinding) itemViewHolder.binding;
        AppCompatImageView cover = binding.cover;
        Intrinsics.checkNotNullExpressionValue(cover, "binding.cover");
        Integer progressPercent = null;
        // Default-parameter mask 6 lets loadImage$default fill in the omitted arguments; unlike
        // the actor card, no placeholder is passed.
        ImageBindings.loadImage$default(cover, video.cover, null, null, 6);
        View root = binding.root;
        Context context = root.getContext();
        Object[] seasonAndEpisode = new Object[]{video.season, video.episode};
        // Season and episode fill the format arguments of R.string.season_episode in that order.
        String title = context.getString(R.string.season_episode, seasonAndEpisode);
        binding.title.setText(title);
        String[] creditParts = new String[2];
        Credit credit = video.credit;
        // With no credit, both parts are null; how they are joined is left to
        // Credits.joinCreditParts.
        creditParts[0] = credit != null ? credit.name : null;
        creditParts[1] = credit != null ? credit.role : null;
        String credits = Credits.joinCreditParts(creditParts);
        binding.credits.setText(credits);
        binding.subtitle.setText(video.description);
        // The click listener tagged 21 and the long-click handler variant 1 both carry the bound
        // video, so they are replaced on every bind.
        root.setOnClickListener(new ClickListener(video, 21));
        root.setOnLongClickListener(new ItemLongClickHandler(video, 1));
        Progress progress = video.progress;
        if (progress != null) {
            // The cast truncates and then clamps. For example, fraction 0.456 gives 45, fraction
            // 1.2 gives 120, which clamps to 100, and a negative fraction clamps to 0.
            progressPercent = RangesKt.coerceIn((int) (progress.getFraction() * 100.0F), new IntRange(0, 100));
        }
        LinearProgressIndicator progressBar = binding.progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        // A video without progress sets the bar to 0 and then hides it (8 is View.GONE), so a
        // reused card shows no stale value.
        ImageBindings.setProgress(progressBar, progressPercent != null ? progressPercent.intValue() : 0);
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        progressBar.setVisibility(progressPercent != null ? 0 : 8);
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // bindClick attaches a LiveCardClickHandler, variant 5, which receives the view holder;
        // this runs on every bind.
        ImageBindings.bindClick(root, new LiveCardClickHandler(itemViewHolder, 5));
    }
}
