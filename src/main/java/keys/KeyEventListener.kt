package keys

import android.view.KeyEvent
import android.view.View
import app.dradeza.LiveTopPaneFragment
import app.dradeza.TabKind
import items.KeyItem

/**
 * The key listener of a view, by kind: 1, the top pane's tabs (left and right move the selected tab);
 * 2 hands the event to the [owner] key item's handler.
 */
class KeyEventListener(private val owner: Any?, private val kind: Int) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean = when (kind) {
        1 -> {
            val fragment = owner as LiveTopPaneFragment
            val step = mapOf(KeyEvent.KEYCODE_DPAD_LEFT to -1, KeyEvent.KEYCODE_DPAD_RIGHT to 1)[keyCode]
            val tab = step?.let { TabKind.entries.getOrNull(fragment.selectedTab.value.ordinal + it) }
            if (tab != null && event.action == KeyEvent.ACTION_DOWN) fragment.selectedTab.value = tab
            tab != null
        }
        2 -> (owner as KeyItem).onKey(event)
        else -> false
    }
}
