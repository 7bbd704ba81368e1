package units

/** A length in density-independent pixels; [viewholder.ItemViewHolder.toPx] converts it. */
@JvmInline
value class Dp(val value: Float)

fun dp(value: Int) = Dp(value.toFloat())
