package galmenix

/** What the activity's overlay shows: a title, a subtitle and an icon. */
class OverlayState(val title: String, val subtitle: String?, val icon: Int)
