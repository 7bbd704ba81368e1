/*
 * Bindings for the live TV pieces: a generic card, the explorer's two rows, and two title-only
 * cards that share one base. Each class finds its views by id when constructed, so a layout
 * without a required id fails at once. Each inflate goes through inflateBinding, which inflates
 * detached and adds the view to parent only when attach is true.
 */
package fr.nextv.atv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import fr.nextv.atv.R

/** item_card: a card with an icon, a title, a subtitle and a trailing image. */
class ItemCardBinding(@JvmField val root: MaterialCardView) : ViewBinding {
    /**
     * card is the same object as root, kept under a second name.
     */
    @JvmField val card = root
    @JvmField val icon: ImageView = root.findViewById(R.id.icon)
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val subtitle: TextView = root.findViewById(R.id.subtitle)
    @JvmField val trailingImage: ImageView = root.findViewById(R.id.trailing_image)

    override fun getRoot() = root

    companion object {
        /**
         * The root of item_card must be a MaterialCardView, or this cast throws.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.item_card, parent, attach) { ItemCardBinding(it as MaterialCardView) }
    }
}

/** fragment_horizontal_explorer: the row of group pills over the row of channel cards. */
class FragmentHorizontalExplorerBinding(@JvmField val root: View) : ViewBinding {
    /**
     * groups and channels are both RecyclerViews, so the layout's ids must name views of that
     * type.
     */
    @JvmField val groups: RecyclerView = root.findViewById(R.id.groups)
    @JvmField val channels: RecyclerView = root.findViewById(R.id.channels)

    override fun getRoot() = root

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.fragment_horizontal_explorer, parent, attach, ::FragmentHorizontalExplorerBinding)
    }
}

/** A focusable card that is its title: regular_channel_card, group_card. */
open class TitleCardBinding(@JvmField val root: View) : ViewBinding {
    /**
     * Only the title is looked up, so any layout with a title id can use this base.
     */
    @JvmField val title: TextView = root.findViewById(R.id.title)

    override fun getRoot() = root
}

/**
 * Adds nothing but inflating regular_channel_card.
 */
class RegularChannelCardBinding(root: View) : TitleCardBinding(root) {
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.regular_channel_card, parent, attach, ::RegularChannelCardBinding)
    }
}

/**
 * Adds nothing but inflating group_card; the two subclasses keep the two layouts apart by type.
 */
class GroupCardBinding(root: View) : TitleCardBinding(root) {
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            inflater.inflateBinding(R.layout.group_card, parent, attach, ::GroupCardBinding)
    }
}
