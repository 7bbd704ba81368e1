package app.dialog;

/** The app's view helpers, static for Java and Kotlin callers alike. */
public final class ImageBindings {
    private ImageBindings() {}
}
