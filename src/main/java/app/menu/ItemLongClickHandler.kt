package app.menu

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.browse.binders.ActionMenuSuspend
import app.model.Video
import dialogs.ActionSheetDialog

/** Long-click listeners, by kind: 1 opens the action menu of video [item] anchored on the clicked view. */
class ItemLongClickHandler(private val item: Any?, private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (kind) {
            1 -> ActionSheetDialog().apply {
                setContent(ActionMenuSuspend(item as Video, v, null) as suspend (ActionSheetDialog) -> Unit)
            }.show(FragmentManager.findFragment<Fragment>(v).parentFragmentManager, "actions")
        }
        return true
    }
}
