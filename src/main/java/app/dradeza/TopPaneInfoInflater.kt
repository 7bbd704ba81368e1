/*
 * Inflates the top pane information layout through data binding and casts the result to its typed
 * binding, which throws when inflation returns null or a different binding.
 */
package app.dradeza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.TopPaneInfoBinding
import fr.nextv.atv.R

object TopPaneInfoInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneInfoBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): TopPaneInfoBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.top_pane_info, root, attachToRoot, null) as TopPaneInfoBinding
    }
}
