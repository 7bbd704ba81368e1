/*
 * Inflates the group card layout via its generated binding, packaged as a reusable
 * (LayoutInflater, ViewGroup?, Boolean) factory object.
 */
package live.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.nextv.atv.databinding.GroupCardBinding

object GroupCardInflater : (LayoutInflater, ViewGroup?, Boolean) -> GroupCardBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): GroupCardBinding {
        return GroupCardBinding.inflate(inflater, parent, attachToRoot)
    }

}
