/*
 * Shows a long toast whose custom view is a TextView holding the message, with the icon drawn to
 * its left.
 */
package galmenix

import android.content.Context
import android.widget.TextView
import android.widget.Toast

/** Shows a toast with the message after the icon. */
class ToastEvent(private val context: Context, private val message: String, private val icon: Int) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() {
        val text = TextView(context).apply {
            text = message
            // The zeros leave the top, right and bottom sides without a drawable.
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
        Toast(context).apply { view = text; duration = Toast.LENGTH_LONG }.show()
    }
}
