package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import fr.nextv.atv.R

/** Binding of `action_item.xml`: a card with a title, a trailing text and a trailing icon. */
class ActionItemBinding(root: View) : ViewBinding {
    @JvmField val card = root as MaterialCardView
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val trailing: AppCompatImageView = root.findViewById(R.id.trailing)
    @JvmField val trailingText: MaterialTextView = root.findViewById(R.id.trailing_text)

    override fun getRoot() = card
}

/** Binding of `computed_item.xml`: a card with a title and a value. */
class ComputedItemBinding(root: View) : ViewBinding {
    @JvmField val card = root as MaterialCardView
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val value: TextView = root.findViewById(R.id.value)

    override fun getRoot() = card
}

/** Binding of `dual_action_item.xml`: two cards, the first with a title, the second with an icon and a subtitle. */
class DualActionItemBinding(@JvmField val rootView: View) : ViewBinding {
    @JvmField val firstCard: MaterialCardView = rootView.findViewById(R.id.first_card)
    @JvmField val secondCard: MaterialCardView = rootView.findViewById(R.id.second_card)
    @JvmField val title: TextView = rootView.findViewById(R.id.title)
    @JvmField val icon: ImageView = rootView.findViewById(R.id.icon)
    @JvmField val subtitle: TextView = rootView.findViewById(R.id.subtitle)

    override fun getRoot() = rootView
}

/** Binding of `error_item.xml`: a card with a title, a trailing text and an error text. */
class ErrorItemBinding(root: View) : ViewBinding {
    @JvmField val rootView = root as MaterialCardView
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val trailing: MaterialTextView = root.findViewById(R.id.trailing)
    @JvmField val error: MaterialTextView = root.findViewById(R.id.error)

    override fun getRoot() = rootView
}

/** Binding of `key_item.xml`: a card with a title and a subtitle. */
class KeyItemBinding(root: View) : ViewBinding {
    @JvmField val card = root as MaterialCardView
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val subtitle: TextView = root.findViewById(R.id.subtitle)

    override fun getRoot() = card
}

/** Binding of `toggle_item.xml`: a card with a title and an on / off label. */
class ToggleItemBinding(root: View) : ViewBinding {
    @JvmField val card = root as MaterialCardView
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val stateLabel: TextView = root.findViewById(R.id.state_label)

    override fun getRoot() = card
}
