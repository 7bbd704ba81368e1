package app.dialog

import android.content.Context
import android.os.Build

/** How a dialog window looks: its [background] colour, and whether it asks for the blur ([fill]). */
data class WindowStyle(val background: Int, val fill: Boolean)

/** The application context a dialog builds its views against. */
@JvmInline
value class UiContext(val context: Context)

fun uiContextOf(context: Context) = UiContext(context)

/** Whether the platform blurs behind windows (Android 12+). */
val blurSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

fun Int.withAlpha(alpha: Float): Int = ImageBindings.withAlpha(this, alpha)
