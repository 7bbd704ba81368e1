package mapping

import common.MediaKind
import model.Vod

/** Maps VOD items to what the details screen takes. */
object VodMapper {
    fun toMediaType(vod: Vod) = if (vod.series) MediaKind.Series else MediaKind.Movies
}
