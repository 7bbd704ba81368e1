package messages

/** A status to show: its text ([first]) and icon ([second]). */
class StatusMessage(@JvmField val first: String, @JvmField val second: Int)
