/*
 * Inflates the same EPG layout as TopPaneEpgInflater. Its nullable return type lets a null
 * inflation result pass through instead of throwing, but another binding class still fails the
 * cast.
 */
package app.dradeza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.TopPaneEpgBinding
import fr.nextv.atv.R

object TopPaneEpgInflaterCopy : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneEpgBinding?> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): TopPaneEpgBinding? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.top_pane_epg, root, attachToRoot, null)
        return binding as TopPaneEpgBinding?
    }
}
