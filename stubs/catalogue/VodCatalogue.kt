// Stands in for the VOD provider's catalogue (a server not rebuilt here): it holds the movies and
// series put into it, keyed by id and kind, and answers one; it has no entries of its own.
package catalogue

import app.cards.ImageCardItem
import app.model.Video
import app.vod.ui.TrackInfo
import common.MediaItem
import common.MediaKind

/** A movie or series as its details rows show it; [links] are labels with their URLs. */
class VodEntry(
    val title: String,
    val metadata: String,
    val overview: String,
    val logo: String?,
    val episodes: List<Video>,
    val tracks: TrackInfo,
    var watched: Boolean,
    val related: List<ImageCardItem> = emptyList(),
    val links: List<Pair<String, String>> = emptyList(),
    val similar: List<MediaItem> = emptyList(),
)

object VodCatalogue {
    private val entries = mutableMapOf<Pair<String, MediaKind>, VodEntry>()

    fun put(id: String, kind: MediaKind, entry: VodEntry) = entries.put(id to kind, entry)

    fun get(id: String?, kind: MediaKind?) = entries[id to kind]
}
