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

/** Click listeners of rows, by kind: 19 opens a media item, 20 a status row's action, 21 plays an episode, 22 a header action. */
class ClickListener(private val item: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            19 -> (FragmentManager.findFragment<Fragment>(v).requireActivity() as TvActivity).open(item as MediaItem)
            20 -> (item as StatusItem).onClick()
            21 -> v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((item as Video).url)))
            22 -> (item as VodAction).onClick()
        }
    }
}
