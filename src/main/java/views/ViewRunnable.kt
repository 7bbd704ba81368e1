package views

import android.view.View

/** A posted action on a view, by kind: 1, give it the focus. */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> view.requestFocus()
        }
    }
}
