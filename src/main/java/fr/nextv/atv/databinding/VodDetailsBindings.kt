/*
 * Bindings for the VOD details screen and its rows: the header, the action buttons, actor,
 * related, episode and season cards, a generic titled row, and the footer. Every class takes its
 * root view, finds its child views by id at construction and exposes them as JVM fields. Each
 * inflate runs inflateBinding, which inflates the layout detached, adds it to parent when attach
 * is true, and then builds the binding. Where the constructor takes a MaterialButton or
 * MaterialCardView, the layout's root must be of that type, or the cast in inflate throws.
 */
package fr.nextv.atv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.leanback.widget.HorizontalGridView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import fr.nextv.atv.R

/**
 * The button is the whole layout, so there are no children to look up.
 */
class VodHeaderActionBinding(@JvmField val button: MaterialButton) : ViewBinding {
    override fun getRoot() = button
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflater.inflateBinding(R.layout.vod_header_action, parent, attach) { VodHeaderActionBinding(it as MaterialButton) }
    }
}

/**
 * The root must be a MaterialCardView, and title, img and subtitle must all exist in actor_card.
 */
class ActorCardBinding(@JvmField val card: MaterialCardView) : ViewBinding {
    @JvmField val title: TextView = card.findViewById(R.id.title)
    @JvmField val img: AppCompatImageView = card.findViewById(R.id.img)
    @JvmField val subtitle: TextView = card.findViewById(R.id.subtitle)
    override fun getRoot() = card
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflater.inflateBinding(R.layout.actor_card, parent, attach) { ActorCardBinding(it as MaterialCardView) }
    }
}

/**
 * Like the actor card, but with only an image and a title.
 */
class RelatedVodCardBinding(@JvmField val card: MaterialCardView) : ViewBinding {
    @JvmField val img: AppCompatImageView = card.findViewById(R.id.img)
    @JvmField val title: TextView = card.findViewById(R.id.title)
    override fun getRoot() = card
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflater.inflateBinding(R.layout.related_vod_card, parent, attach) { RelatedVodCardBinding(it as MaterialCardView) }
    }
}

/**
 * Holds only the footer's text view.
 */
class VodDetailsFooterBinding(@JvmField val root: View) : ViewBinding {
    @JvmField val text: TextView = root.findViewById(R.id.text)
    override fun getRoot() = root
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflater.inflateBinding(R.layout.vod_details_footer, parent, attach, ::VodDetailsFooterBinding)
    }
}

class EpisodeCardBinding(@JvmField val root: View) : ViewBinding {
    @JvmField val cover: AppCompatImageView = root.findViewById(R.id.cover)
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val credits: TextView = root.findViewById(R.id.credits)
    @JvmField val subtitle: TextView = root.findViewById(R.id.subtitle)
    /**
     * All five views must exist in episode_card; a missing one makes construction throw, since
     * non-null properties reject a null lookup.
     */
    @JvmField val progress: LinearProgressIndicator = root.findViewById(R.id.progress)
    override fun getRoot() = root
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflater.inflateBinding(R.layout.episode_card, parent, attach, ::EpisodeCardBinding)
    }
}

/**
 * ImageCardPresenterFactory sets title and subtitle through this binding; the root must be a
 * MaterialCardView.
 */
class SeasonCardBinding(@JvmField val card: MaterialCardView) : ViewBinding {
    @JvmField val title: TextView = card.findViewById(R.id.title)
    @JvmField val subtitle: TextView = card.findViewById(R.id.subtitle)
    override fun getRoot() = card
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflater.inflateBinding(R.layout.season_card, parent, attach) { SeasonCardBinding(it as MaterialCardView) }
    }
}

class SimpleRowViewBinding(@JvmField val container: View) : ViewBinding {
    /**
     * grid is a leanback HorizontalGridView, so the row's items scroll sideways under one title.
     */
    @JvmField val grid: HorizontalGridView = container.findViewById(R.id.grid)
    @JvmField val title: TextView = container.findViewById(R.id.title)
    override fun getRoot() = container
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflater.inflateBinding(R.layout.simple_row_view, parent, attach, ::SimpleRowViewBinding)
    }
}

class VodDetailsHeaderBinding(@JvmField val root: View) : ViewBinding {
    /**
     * The header holds two horizontal grids of its own, related and actions, next to its text
     * views, logo and play button.
     */
    @JvmField val related: HorizontalGridView = root.findViewById(R.id.related)
    @JvmField val actions: HorizontalGridView = root.findViewById(R.id.actions)
    @JvmField val metadata: TextView = root.findViewById(R.id.metadata)
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val logo: ImageView = root.findViewById(R.id.logo)
    @JvmField val overview: TextView = root.findViewById(R.id.overview)
    /**
     * play is a separate button from the actions grid.
     */
    @JvmField val play: MaterialButton = root.findViewById(R.id.play)
    override fun getRoot() = root
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflater.inflateBinding(R.layout.vod_details_header, parent, attach, ::VodDetailsHeaderBinding)
    }
}
