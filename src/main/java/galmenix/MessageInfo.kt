package galmenix

/** What a message dialog shows: an icon, a title and a message. */
data class MessageInfo(val icon: Int, val title: String, val message: String)
