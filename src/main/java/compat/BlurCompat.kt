package compat

import android.os.Build
import android.view.Window

/** Blurs what is behind a window where the platform can (Android 12+); elsewhere does nothing. */
object BlurCompat {
    fun applyBlur(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.attributes = window.attributes.apply { blurBehindRadius = 32 }
        }
    }
}
