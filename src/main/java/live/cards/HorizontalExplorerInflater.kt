/*
 * Inflates the horizontal explorer fragment layout through its generated view binding. As a
 * function object, it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) binding
 * factory is expected.
 */
package live.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.nextv.atv.databinding.FragmentHorizontalExplorerBinding

object HorizontalExplorerInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHorizontalExplorerBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentHorizontalExplorerBinding {
        return FragmentHorizontalExplorerBinding.inflate(inflater, parent, attachToRoot)
    }

}
