package cards

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import databinding.ErrorItemBinding
import viewholder.ItemViewHolder

/** The accessibility of a card by [kind]: 4 reads the error row now bound to [holder] as its title, text and error. */
class CardAccessibilityDelegate(private val holder: ItemViewHolder, private val kind: Int) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        when (kind) {
            4 -> with(holder.binding as ErrorItemBinding) {
                info.contentDescription = listOf(title, trailing, error)
                    .filter { it.visibility == View.VISIBLE }.joinToString(", ") { it.text }
            }
        }
    }
}
