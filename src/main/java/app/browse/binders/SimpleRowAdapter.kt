/*
 * Binds a SeasonRow into a simple row view made of a title and a grid of image cards. The grid's
 * ArrayObjectAdapter is created once, stored on the grid's tag and wrapped in an
 * ItemBridgeAdapter. Later binds reuse both and only diff in the row's new items. createViewHolder
 * fixes each row at full width and 200dp height.
 */
package app.browse.binders

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.dialog.ImageBindings

import app.vod.ui.SeasonRow

import factories.ImageCardPresenterFactory

import fr.nextv.atv.databinding.SimpleRowViewBinding

import viewholder.ItemViewHolder

import delegate.ItemDelegate

import units.dp

internal class SimpleRowAdapter : ItemDelegate(SimpleRowViewInflater) {

  override fun bind(
    holder: ItemViewHolder,
    item: Any,
  ) = with(holder.binding as SimpleRowViewBinding) {
    // The holder's binding must be a SimpleRowViewBinding and the item a SeasonRow; any other type
    // throws ClassCastException.
    val row = item as SeasonRow

    // The grid keeps its adapter cached on the view's tag.
    if (grid.getTag(2131427409) == null) {
      // This runs only on the first bind of this view; a recycled holder keeps its tag, so
      // rebinding reuses the same adapter and presenter.
      grid.setTag(
        2131427409,
        ArrayObjectAdapter(ImageCardPresenterFactory.INSTANCE.invoke() as Presenter),
      )
    }
    val presenter = grid.getTag(2131427409) as ArrayObjectAdapter
    if (grid.adapter == null) grid.adapter = ItemBridgeAdapter(presenter, null)
    // setItems with a diff callback compares against the current list, so rebinding a recycled row
    // with another season dispatches only the differences.
    presenter.setItems(row.items, ImageBindings.diffCallback)
    title.text = row.title
  }

  override fun createViewHolder(binding: ViewBinding): ItemViewHolder {
    val view = binding as SimpleRowViewBinding
    val viewHolder = super.createViewHolder(view)

    view.container.apply {
      // Replaces the container's layout params with full parent width and 200dp converted to
      // pixels through the holder's toPx.
      layoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        viewHolder.toPx(dp(200)),
      )
    }
    return viewHolder
  }
}
