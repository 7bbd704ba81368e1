package carditems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import databinding.*
import fr.nextv.atv.R
import fr.nextv.atv.databinding.inflateBinding

private typealias Inflate = (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding

/** The inflate function of [layout] into the binding that [bind] makes of its root. */
private fun inflate(layout: Int, bind: (View) -> ViewBinding): Inflate = { inflater, parent, attach -> inflater.inflateBinding(layout, parent, attach, bind) }

/** The inflate functions of the card item delegates. */
object ActionItemFactory : Inflate by inflate(R.layout.action_item, ::ActionItemBinding)
object ComputedItemFactory : Inflate by inflate(R.layout.computed_item, ::ComputedItemBinding)
object DualActionItemFactory : Inflate by inflate(R.layout.dual_action_item, ::DualActionItemBinding)
object ErrorItemFactory : Inflate by inflate(R.layout.error_item, ::ErrorItemBinding)
object IconItemFactory : Inflate by ActionItemFactory
object KeyItemFactory : Inflate by inflate(R.layout.key_item, ::KeyItemBinding)
object ToggleItemFactory : Inflate by inflate(R.layout.toggle_item, ::ToggleItemBinding)
