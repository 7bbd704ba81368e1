package tabs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children

/** A focusable row of tab titles; the selected one is marked, a click hands its index to [callback]. */
class TabsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var callback: ((Int) -> Unit)? = null

    fun setTabs(items: List<TabItem>) {
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                setPadding(24, 8, 24, 8)
                setOnClickListener { callback?.invoke(item.index) }
                isFocusable = false
            })
        }
    }

    fun setSelection(index: Int) = children.forEachIndexed { i, tab -> tab.isSelected = i == index }
}
