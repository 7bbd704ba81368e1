package items

/** An item that the live TV explorer can select (a channel group). */
interface BrowseItem
