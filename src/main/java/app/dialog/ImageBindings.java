package app.dialog;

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
}
