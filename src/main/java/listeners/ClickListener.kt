package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.browse.binders.StatusItem
import app.model.Video
import app.vod.ui.VodAction
import common.MediaItem
import fr.nextv.atv.app.TvActivity
import items.ErrorItem
import items.IconItem
import items.ToggleItem

/**
 * The click of a row: [kind] says which item type [item] is. 15–17 run the card item's own click,
 * 19 opens a media item, 20 a status row's action, 21 plays an episode, 22 a header action.
 */
class ClickListener(private val item: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            15 -> (item as ErrorItem).onClick()
            16 -> (item as IconItem).onClick()
            17 -> (item as ToggleItem).onClick()
            19 -> (FragmentManager.findFragment<Fragment>(v).requireActivity() as TvActivity).open(item as MediaItem)
            20 -> (item as StatusItem).onClick()
            21 -> v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((item as Video).url)))
            22 -> (item as VodAction).onClick()
        }
    }
}
