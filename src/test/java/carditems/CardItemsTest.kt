/*
 * Renders card item rows in an ActionSheetDialog and checks how each item binds: texts,
 * visibility, clicks, long clicks, key events and toggle labels. `show` starts a fresh activity
 * and fills the sheet's adapter through setContent. It shows the sheet on the fragment manager
 * that holds the current destination, idles the looper and returns each grid child's view binding
 * in display order. Click handlers append to `seen`, so tests assert both which callbacks ran and
 * in what order.
 */
package carditems

import android.view.KeyEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.navigation.fragment.NavHostFragment
import databinding.*
import dialogs.ActionSheetDialog
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import items.*
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import viewholder.ItemViewHolder

/** The card item rows, each shown in an ActionSheetDialog shown from the nav host's fragment. */
@RunWith(RobolectricTestRunner::class)
class CardItemsTest {
    /**
     * Assigned by `show`; a test that reads it before calling `show` throws.
     */
    private lateinit var sheet: ActionSheetDialog
    private val seen = mutableListOf<Any>()

    /**
     * Each call builds a new activity, so a test should call it once; `sheet` is replaced on each
     * call.
     */
    private fun show(vararg items: Any): List<Any> {
        val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        sheet = ActionSheetDialog().apply { setContent { it.adapter.value = items.toList() } }
        // The destination's parent manager is the nav host's child manager, so the sheet sits
        // beside the destinations.
        sheet.show(host.childFragmentManager.primaryNavigationFragment!!.parentFragmentManager, "sheet")
        ShadowLooper.idleMainLooper()
        val grid = sheet.requireView() as VerticalGridView
        // Only children the grid has attached are returned. Each holder is unwrapped from
        // ItemBridgeAdapter's wrapper to the ItemViewHolder and then to its binding.
        return List(grid.childCount) {
            ((grid.getChildViewHolder(grid.getChildAt(it)) as ItemBridgeAdapter.ViewHolder).viewHolder as ItemViewHolder).binding
        }
    }

    @Test
    fun actionRow() {
        // The first item has a drawable and a text after the title, so both trailing views show.
        // The second has a null icon and a whitespace-only text, and both views are hidden.
        val (a, b) = show(ActionItem(R.drawable.ic_add, { seen += "long" }, "Add", "More", { seen += "click" }), ActionItem(null, null, "Plain", " ") {})
            .map { it as ActionItemBinding }
        assertEquals("Add", a.title.text.toString())
        assertEquals(listOf(VISIBLE, VISIBLE, GONE, GONE), listOf(a.trailing, a.trailingText, b.trailing, b.trailingText).map { it.visibility })
        a.card.performClick()
        a.card.performLongClick()
        assertEquals(listOf("click", "long"), seen)
    }

    @Test
    fun computedRow() {
        val n = AtomicInteger(1)
        // The row text comes from applying the formatter to the counter. The click handler
        // increments it, and the row rebinds from "n=1" to "n=2".
        val row = show(ComputedItem("Count", { i: AtomicInteger -> "n=$i" }, n) { n.incrementAndGet() })[0] as ComputedItemBinding
        assertEquals("n=1", row.value.text.toString())
        row.card.performClick()
        assertEquals("n=2", row.value.text.toString())
    }

    @Test
    fun dualAndErrorRowsInOrder() {
        // The two ErrorItems differ only in the third argument: an empty string shows the error
        // view, while null hides it.
        val rows = show(DualActionItem("Dual", R.drawable.ic_play, "Sub") { seen += it }, ErrorItem("E", "t", "", {}), ErrorItem("F", "t", null, {}))
        assertEquals(listOf(DualActionItemBinding::class, ErrorItemBinding::class, ErrorItemBinding::class), rows.map { it::class })
        val dual = rows[0] as DualActionItemBinding
        dual.secondCard.performClick()
        dual.firstCard.performClick()
        // The second card reports 1 and the first reports 0, recorded in click order.
        assertEquals(listOf(1, 0), seen)
        assertEquals(listOf(VISIBLE, GONE), rows.drop(1).map { (it as ErrorItemBinding).error.visibility })
    }

    @Test
    fun iconAndKeyRows() {
        val (icon, key) = show(IconItem("Icon") { seen += "icon" }, KeyItem("Key", "K") { seen += it.keyCode; true })
        (icon as ActionItemBinding).card.performClick()
        // An IconItem reuses the action layout with a chevron as its trailing icon.
        assertEquals(R.drawable.ic_chevron, shadowOf(icon.trailing.drawable).createdFromResId)
        (key as KeyItemBinding).card.requestFocus()
        // The key event goes through the dialog to the focused key row, whose handler records the
        // key code and returns true.
        sheet.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        assertEquals(listOf("icon", KeyEvent.KEYCODE_MENU), seen)
    }

    @Test
    fun toggleRow() {
        val rows = show(ToggleItem("A", true) { seen += "A" }, ToggleItem("B", false) {}).map { it as ToggleItemBinding }
        // The toggle state is shown as "On" for true and "Off" for false; clicking calls the
        // item's handler.
        assertEquals(listOf("On", "Off"), rows.map { it.stateLabel.text.toString() })
        rows[0].card.performClick()
        assertEquals(listOf("A"), seen)
    }
}
