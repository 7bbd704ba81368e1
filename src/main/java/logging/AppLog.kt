package logging

import android.util.Log

/** The app's log. */
object AppLog {
    fun e(error: Throwable) {
        Log.e("NexTV", error.message, error)
    }
}
