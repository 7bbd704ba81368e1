package items

import android.view.KeyEvent

/** An action row: an optional [iconRes], a [title], a [subtitle] shown when not blank; clicks run [onClick], long clicks [onLongClick]. */
class ActionItem(
    @JvmField val iconRes: Int?,
    @JvmField val onLongClick: (() -> Unit)?,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val onClick: () -> Any?,
)

/** A row showing [formatter] applied to [input]; a click runs [onClick], then the row shows the new value. */
class ComputedItem<T>(
    @JvmField val title: String,
    @JvmField val formatter: (T) -> CharSequence?,
    @JvmField val input: T,
    @JvmField val onClick: () -> Unit,
)

/** A row of two cards; a click on either runs [onClick] with the card's index (0 or 1). */
class DualActionItem(
    @JvmField val title: String,
    @JvmField val iconRes: Int,
    @JvmField val subtitle: String,
    @JvmField val onClick: (Int) -> Unit,
)

/** A row with a [text] and an [error] shown when not null. */
class ErrorItem(
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val error: String?,
    @JvmField val onClick: () -> Unit,
)

/** A row with a chevron icon, run by [onClick]. */
class IconItem(@JvmField val title: String, @JvmField val onClick: () -> Unit)

/** A row that hands the key events of its focused card to [onKey]. */
class KeyItem(@JvmField val title: String, @JvmField val text: String, @JvmField val onKey: (KeyEvent) -> Boolean)

/** A row with an on / off label by [state]. */
class ToggleItem(@JvmField val title: String, @JvmField val state: Boolean, @JvmField val onClick: () -> Unit)
