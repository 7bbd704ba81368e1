package keys

import android.view.KeyEvent
import android.view.View
import items.KeyItem

/** The key listener of a view: kind 2 hands the event to the [owner] key item's handler. */
class KeyEventListener(private val owner: Any?, private val kind: Int) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean = when (kind) {
        2 -> (owner as KeyItem).onKey(event)
        else -> false
    }
}
