package galmenix

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import common.MediaKind
import fr.nextv.atv.R

/** The way to a media item's VOD details: its id and kind, and whether a media card opened it. */
class NavigationRequest(private val id: String, private val kind: MediaKind, private val fromCard: Boolean) : NavDirections {
    override val actionId get() = R.id.vod_details
    override val arguments get() = bundleOf("id" to id, "kind" to kind, "fromCard" to fromCard)
}

/** The options of the app's navigations. */
object NavigationOptions {
    @JvmField val DEFAULT = NavOptions.Builder().build()
}
