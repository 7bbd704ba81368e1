/*
 * Inflates the top pane EPG card layout through data binding and returns its typed binding. The
 * cast throws if inflation yields null or a different binding class.
 */
package app.dradeza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.TopPaneEpgCardBinding
import fr.nextv.atv.R

object TopPaneEpgCardInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneEpgCardBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): TopPaneEpgCardBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.top_pane_epg_card, root, attachToRoot, null) as TopPaneEpgCardBinding
    }
}
