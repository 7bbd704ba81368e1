package app.dialog;

/** The app's view helpers, static for Java and Kotlin callers alike. */
public final class ImageBindings {
    private ImageBindings() {}

    /** [color] with its alpha replaced by [alpha] (0 to 1). */
    public static int withAlpha(int color, float alpha) {
        return (color & 0x00FFFFFF) | (Math.round(alpha * 255) << 24);
    }
}
