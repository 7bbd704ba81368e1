package app.cards

/** A coloured card with a title and an optional icon. */
class ImageCardItem(
    @JvmField val title: String,
    @JvmField val icon: Int?,
    @JvmField val backgroundColor: Int,
    @JvmField val strokeColor: Int,
)
