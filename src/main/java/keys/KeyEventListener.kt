package keys

import android.view.KeyEvent
import android.view.View
import app.dradeza.LiveTopPaneFragment
import app.dradeza.TabKind

/** Key handling by kind: 1, the top pane's tabs (left and right move the selected tab). */
class KeyEventListener(private val owner: Any?, private val kind: Int) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean = when (kind) {
        1 -> {
            val fragment = owner as LiveTopPaneFragment
            val step = when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> -1
                KeyEvent.KEYCODE_DPAD_RIGHT -> 1
                else -> 0
            }
            val tab = TabKind.entries.getOrNull(fragment.selectedTab.value.ordinal + step)
            if (step != 0 && tab != null && event.action == KeyEvent.ACTION_DOWN) fragment.selectedTab.value = tab
            step != 0 && tab != null
        }
        else -> false
    }
}
