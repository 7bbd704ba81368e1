package items

/** A row of an action sheet (stand-in shape for this branch; issue 4 writes the real one). */
class ActionItem(val icon: Int?, other: Any?, val title: String, val subtitle: String?, val onClick: () -> Unit)
