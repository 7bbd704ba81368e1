/*
 * Inflates the live top panel layout through data binding and returns its typed binding, in the
 * three-argument shape that the fragment's base class constructor takes.
 */
package app.dradeza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.FragmentLiveTopPanelBinding
import fr.nextv.atv.R

object FragmentLiveTopPanelInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLiveTopPanelBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentLiveTopPanelBinding {
        // The cast throws if inflation returns null or another binding class.
        return DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.fragment_live_top_panel,
            root,
            attachToRoot,
            null
        ) as FragmentLiveTopPanelBinding
    }
}
