/*
 * Builds a season card holder whose background and text colours follow the card's focused and
 * selected states. All of these colours come from one theme accent colour. The colour state lists
 * are set once at construction, so rebinding only changes view state and the framework picks the
 * matching colour. observe only wraps the base observation in its own coroutine scope.
 */
package app.browse.binders

import android.content.res.ColorStateList

import app.dialog.ImageBindings

import focus.FocusedCard

import fr.nextv.atv.R
import fr.nextv.atv.databinding.SeasonCardBinding

import viewholder.ItemViewHolder

import kotlinx.coroutines.coroutineScope

import com.google.android.material.color.MaterialColors

/**
 * Extends [ItemViewHolder] with D-pad focus state.
 */
internal class FocusedSeasonCardHolder(
  val focusedCard: FocusedCard,
  binding: SeasonCardBinding,
) : ItemViewHolder(binding, { binding.card }) {

  init {
    // Resolve colours from the theme attributes.

    val accent = MaterialColors.getColor(binding.card, 2130968904)

    // Entries are matched in order and the first match wins, so focused-and-selected must come
    // before selected-only. Those states get the full accent and the accent passed to withAlpha
    // with 0.15; neither state gets withAlpha with 0.0.
    val card = ColorStateList(
      arrayOf(
        // Focused and selected.
        intArrayOf(android.R.attr.state_focused, android.R.attr.state_selected),
        // Selected but not focused.
        intArrayOf(android.R.attr.state_selected, -android.R.attr.state_focused),
        // Unselected.
        intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_focused),
      ),
      intArrayOf(
        /* focused */
        accent,
        /* selected */
        ImageBindings.withAlpha(accent, 0.15f),
        /* unselected */
        ImageBindings.withAlpha(accent, 0.0f)
      ),
    )

    // Unlike the card list, the first entry needs only state_focused, so any focused card takes
    // the theme's focusedCardTextColor whether or not it is selected. Selected-only takes the
    // accent, and unselected takes withAlpha of the accent at 0.7.
    val title = ColorStateList(
      arrayOf(
        // Focused.
        intArrayOf(android.R.attr.state_focused),
        // Selected but not focused.
        intArrayOf(android.R.attr.state_selected, -android.R.attr.state_focused),
        // Unselected.
        intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_focused),
      ),
      intArrayOf(
        /* focused */
        MaterialColors.getColor(binding.card, R.attr.focusedCardTextColor),
        /* selected */
        accent,
        /* unselected */
        ImageBindings.withAlpha(accent, 0.7f),
      ),
    )

    binding.card.setCardBackgroundColor(card)
    // Title and subtitle get the same state list instance, so their colour rules stay identical.
    binding.title.setTextColor(title)
    binding.subtitle.setTextColor(title)
  }

  override suspend fun observe() {
    // coroutineScope returns only after everything started in it has finished, and a failure
    // inside cancels the whole scope.
    coroutineScope {
      super.observe()
    }
  }
}
