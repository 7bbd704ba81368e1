/*
 * Inflates the regular channel card layout through its generated binding. It is a function object
 * so it can serve as a reusable (LayoutInflater, ViewGroup?, Boolean) factory.
 */
package live.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.nextv.atv.databinding.RegularChannelCardBinding

object RegularChannelCardInflater : (LayoutInflater, ViewGroup?, Boolean) -> RegularChannelCardBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): RegularChannelCardBinding {
        return RegularChannelCardBinding.inflate(inflater, parent, attachToRoot)
    }

}
