package items

/** TEMPORARY (issue 4 writes the real one): a row of an action sheet. */
class ActionItem(val icon: Int, val image: Any?, val title: String, val subtitle: String?, val onClick: () -> Any?)
