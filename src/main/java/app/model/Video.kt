package app.model

/** An episode of a series: its place in the series, what it shows, and how far it was watched. */
class Video(
    @JvmField val season: Int,
    @JvmField val episode: Int,
    @JvmField val url: String,
    @JvmField val cover: String? = null,
    @JvmField val credit: Credit? = null,
    @JvmField val description: String? = null,
    @JvmField var progress: Progress? = null,
)

/** Who made an episode and in which role. */
class Credit(@JvmField val name: String?, @JvmField val role: String?)

/** How far a video was watched. */
class Progress(val position: Long, val duration: Long) {
    val fraction get() = position.toFloat() / duration
}
