package common

/** What a media card shows and opens: a folder, a series video, a movie or a channel. */
sealed class MediaItem(
    val id: String,
    @JvmField val title: String,
    @JvmField val imageUrl: String?,
    @JvmField val subtitle: String?
)

class Folder(id: String, title: String, imageUrl: String? = null, subtitle: String? = null) : MediaItem(id, title, imageUrl, subtitle)
class Video(id: String, title: String, imageUrl: String? = null, subtitle: String? = null) : MediaItem(id, title, imageUrl, subtitle)
class Movie(id: String, title: String, imageUrl: String? = null, subtitle: String? = null) : MediaItem(id, title, imageUrl, subtitle)
class Channel(id: String, title: String, imageUrl: String? = null, subtitle: String? = null) : MediaItem(id, title, imageUrl, subtitle)

/** The kind of media a details screen shows. */
enum class MediaKind { Movies, Series }
