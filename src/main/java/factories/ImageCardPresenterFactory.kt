/*
 * Gives out one shared factory, INSTANCE. Each call builds a fresh presenter whose holders all
 * report focus to that presenter's own FocusedCard, so within one row only the last focused season
 * card stays selected.
 */
package factories

import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding
import app.browse.binders.FocusedSeasonCardHolder
import app.browse.binders.SeasonCardInflater
import common.MediaItem
import delegate.ItemDelegate
import focus.FocusedCard
import fr.nextv.atv.databinding.SeasonCardBinding
import viewholder.ItemViewHolder

/** Makes the presenter of a row's season cards; the cards of one presenter share a [FocusedCard]. */
class ImageCardPresenterFactory private constructor() : () -> Presenter {
    override fun invoke(): Presenter = object : ItemDelegate(SeasonCardInflater) {
        val focusedCard = FocusedCard()

        // The binding must be a SeasonCardBinding. Registering the focus view here, once per
        // holder, ties selection tracking to view creation rather than to each bind.
        override fun createViewHolder(binding: ViewBinding) =
            FocusedSeasonCardHolder(focusedCard, binding as SeasonCardBinding).also { focusedCard.follow(it.focusView) }

        // Items must be MediaItem; only title and subtitle are set.
        override fun bind(holder: ItemViewHolder, item: Any) = with(holder.binding as SeasonCardBinding) {
            title.text = (item as MediaItem).title
            subtitle.text = item.subtitle
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ImageCardPresenterFactory()
    }
}
