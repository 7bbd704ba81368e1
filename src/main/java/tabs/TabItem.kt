package tabs

/** A tab of a [TabsView]: its title and position. */
data class TabItem(val title: String, val index: Int)
