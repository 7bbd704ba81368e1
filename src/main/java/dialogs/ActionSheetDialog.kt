/*
 * Shows a dialog whose single vertical grid draws whatever list is in adapter. Each item is drawn
 * by the delegate registered for its class. A caller or subclass gives setContent a suspend block,
 * and that block must be set before the view is created. On view creation the block runs first
 * with the dialog, usually filling adapter, and only then does the grid start following adapter.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import carditems.*
import items.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A sheet of action rows: shows the items of [adapter]; the block given to [setContent] fills it once. */
open class ActionSheetDialog : DialogFragment() {
    /**
     * Setting a new list here redraws the sheet; an empty list shows no rows.
     */
    val adapter = MutableStateFlow<List<Any>>(emptyList())
    private var content: (suspend (ActionSheetDialog) -> Unit)? = null

    fun setContent(block: suspend (ActionSheetDialog) -> Unit) {
        content = block
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = ArrayObjectAdapter(
            ClassPresenterSelector()
                .addClassPresenter(ActionItem::class.java, ActionItemDelegate())
                .addClassPresenter(ComputedItem::class.java, ComputedItemDelegate())
                .addClassPresenter(DualActionItem::class.java, DualActionItemDelegate())
                .addClassPresenter(ErrorItem::class.java, ErrorItemDelegate())
                .addClassPresenter(IconItem::class.java, IconItemDelegate())
                .addClassPresenter(KeyItem::class.java, KeyItemDelegate())
                .addClassPresenter(ToggleItem::class.java, ToggleItemDelegate())
        )
        // Inside apply the name adapter resolves to the grid's own adapter, not to the dialog's
        // flow of items.
        val grid = VerticalGridView(inflater.context).apply { adapter = ItemBridgeAdapter(rows) }
        viewLifecycleOwner.lifecycleScope.launch {
            content?.invoke(this@ActionSheetDialog)
            // Collection starts only after the content block returns, so a block that never
            // returns leaves the grid empty. The flow's current value is shown first, and since no
            // diff callback is passed, each new list replaces every row.
            adapter.collect { rows.setItems(it, null) }
        }
        return grid
    }
}
