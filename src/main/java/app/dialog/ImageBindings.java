package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import androidx.leanback.widget.DiffCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import fr.nextv.atv.R;

/** The app's view helpers, static for Java and Kotlin callers alike. */
public final class ImageBindings {
    private ImageBindings() {}

    /** Gives the view an accessibility delegate. */
    public static void setAccessibilityDelegate(android.view.View view, androidx.core.view.AccessibilityDelegateCompat delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /** The activity's view with this id, or null. */
    public static android.view.View findView(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Runs the event on the main thread after what is queued there. */
    public static void postEvent(Runnable event) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(event);
    }

    /** Items that are equal are the same item with the same contents. */
    public static final DiffCallback<Object> diffCallback = new DiffCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    /** Loads url into view; mask bit 2 drops placeholder, bit 4 drops listener (Kotlin's default arguments). */
    public static void loadImage$default(ImageView view, String url, Integer placeholder, RequestListener<Drawable> listener, int mask) {
        Integer shown = (mask & 2) != 0 ? null : placeholder;
        Glide.with(view).load(url).placeholder(shown != null ? shown : 0).listener((mask & 4) != 0 ? null : listener).into(view);
    }

    /** Loads url into view over the card placeholder, reporting to listener. */
    public static void loadInto(ImageView view, String url, RequestListener<Drawable> listener) {
        Glide.with(view).load(url).placeholder(R.drawable.card_placeholder).listener(listener).into(view);
    }

    /** Runs onFocus with the view's focus each time it changes. */
    public static void bindClick(View view, Function1<? super Boolean, Unit> onFocus) {
        view.setOnFocusChangeListener((v, focused) -> onFocus.invoke(focused));
    }

    public static Size screenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    public static void setProgress(LinearProgressIndicator indicator, int progress) {
        indicator.setProgressCompat(progress, true);
    }

    /** [color] with its alpha replaced by [alpha] (0 to 1). */
    public static int withAlpha(int color, float alpha) {
        return (color & 0x00FFFFFF) | (Math.round(alpha * 255) << 24);
    }
}
