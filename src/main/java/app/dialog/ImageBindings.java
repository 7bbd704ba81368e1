package app.dialog;

/** The app's view helpers, static for Java and Kotlin callers alike. */
public final class ImageBindings {
    private ImageBindings() {}

    /** Gives the view an accessibility delegate. */
    public static void setAccessibilityDelegate(android.view.View view, androidx.core.view.AccessibilityDelegateCompat delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
