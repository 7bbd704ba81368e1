/*
 * Binds a VodDetailsHeader into the top block of a VOD details list. That block holds metadata,
 * title, logo, overview, a play button and two nested grids for action buttons and related items.
 * Each grid caches its ArrayObjectAdapter on its own tag, under the same key SimpleRowAdapter
 * uses, and reuses it on rebind while setItems diffs in new content. createViewHolder sizes the
 * header to full width and 60% of the screen height.
 */
package app.browse.binders

import android.view.ViewGroup

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.dialog.ImageBindings

import app.vod.ui.VodDetailsHeader

import clicks.OnClickAction

import diff.ItemDiffCallback

import fr.nextv.atv.databinding.VodDetailsHeaderBinding

import viewholder.ItemViewHolder

import live.cards.ImageLoadListener

import delegate.ItemDelegate

internal class VodDetailsHeaderAdapter : ItemDelegate(VodDetailsHeaderInflater) {

  override fun bind(
    holder: ItemViewHolder,
    item: Any,
  ) = with(holder.binding as VodDetailsHeaderBinding) {
    val header = item as VodDetailsHeader

    // The related grid is made non-focusable and blocks its descendants, so D-pad focus cannot
    // enter the related cards from this header.
    related.apply {
      isFocusable = false
      isFocusableInTouchMode = false
      descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    metadata.text = header.metadata
    title.apply {
      text = header.title
      // The title is reset to invisible on each bind, so a recycled holder starts hidden.
      alpha = 0f
    }
    logo.apply {
      // The old drawable is cleared first so a recycled view does not show the previous logo while
      // the new one loads.
      setImageDrawable(null)
      ImageBindings.loadInto(
        this,
        header.logo,
        ImageLoadListener(holder, 6),
      )
    }
    overview.text = header.overview

    // Each grid keeps its adapter cached on the view's tag.
    if (actions.getTag(2131427409) == null) {
      // The action and related grids each get their own adapter with a different binder under the
      // same tag key, each on its own view.
      actions.setTag(2131427409, ArrayObjectAdapter(ActionButtonBinder()))
    }
    val actionsAdapter = actions.getTag(2131427409) as ArrayObjectAdapter
    if (actions.adapter == null) actions.adapter = ItemBridgeAdapter(actionsAdapter, null)

    if (related.getTag(2131427409) == null) {
      related.setTag(2131427409, ArrayObjectAdapter(ImageCardBinder()))
    }
    val relatedAdapter = related.getTag(2131427409) as ArrayObjectAdapter
    if (related.adapter == null) related.adapter = ItemBridgeAdapter(relatedAdapter, null)
    // Related items are diffed with ImageBindings.diffCallback, while actions use this class's
    // shared ItemDiffCallback.
    relatedAdapter.setItems(header.related, ImageBindings.diffCallback)

    actionsAdapter.setItems(header.actions, diffCallback)
    // The play listener is replaced on every bind so it carries the current header, not one from
    // an earlier bind.
    play.setOnClickListener(OnClickAction(12, holder, header))
  }

  override fun createViewHolder(binding: ViewBinding): ItemViewHolder {
    val view = binding as VodDetailsHeaderBinding
    val holder = super.createViewHolder(view)

    view.root.apply {
      // Example: with a screen height of 1080, the header is (1080 * 0.6).toInt() = 648 tall,
      // because the fraction is truncated.
      layoutParams = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        (ImageBindings.screenSize(context).height * 0.6).toInt(),
      )
    }
    return holder
  }

  companion object {

    @JvmField
    val diffCallback = ItemDiffCallback(6)
  }
}
