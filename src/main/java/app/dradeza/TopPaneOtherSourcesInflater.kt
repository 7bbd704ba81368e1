/*
 * Inflates the top pane other sources layout through data binding and returns the typed binding,
 * passing the parent and attach flag unchanged. A null or mismatched result makes the cast throw.
 */
package app.dradeza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.TopPaneOtherSourcesBinding
import fr.nextv.atv.R

object TopPaneOtherSourcesInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneOtherSourcesBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): TopPaneOtherSourcesBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.top_pane_other_sources, root, attachToRoot, null) as TopPaneOtherSourcesBinding
    }
}
