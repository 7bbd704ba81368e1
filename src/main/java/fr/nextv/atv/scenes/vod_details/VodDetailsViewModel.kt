/*
 * Builds the list of rows for one catalogue entry, read by id and kind from the saved state, and
 * publishes it in rows. show runs once at creation and again whenever the watched toggle flips;
 * each run rebuilds the whole list. A play click is only signalled through play, and link actions
 * start a view intent from the application.
 */
package fr.nextv.atv.scenes.vod_details

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.browse.binders.StatusItem
import app.player.PlaybackInfo
import app.vod.ui.SeasonRow
import app.vod.ui.VodAction
import app.vod.ui.VodDetailsHeader
import catalogue.VodCatalogue
import common.Folder
import common.MediaKind
import fr.nextv.atv.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The rows of a VOD details screen: header, seasons, episodes, tracks, status and media cards. */
class VodDetailsViewModel(application: Application, state: SavedStateHandle) : AndroidViewModel(application) {
    val rows = MutableStateFlow<List<Any>>(emptyList())
    /** A play click; the fragment opens the player. */
    val play = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val kind = state.get<MediaKind>("kind")
    private val entry = VodCatalogue.get(state["id"], kind)

    init {
        show()
    }

    private fun show() {
        // An id unknown to the catalogue leaves rows empty.
        val vod = entry ?: return
        val links = vod.links.map { (label, url) ->
            VodAction(label, R.drawable.ic_action) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
                // context, not from an activity.
                getApplication<Application>().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        rows.value = buildList {
            add(VodDetailsHeader(vod.title, vod.metadata, vod.overview, vod.logo, links, vod.related) { play.tryEmit(Unit) })
            if (kind == MediaKind.Series) {
                // Seasons keep the order of first appearance. For episodes in seasons 1, 1, 2 this
                // gives Folder("1", "Season 1", "2 episodes") and Folder("2", "Season 2", "1
                // episodes").
                val seasons = vod.episodes.groupBy { it.season }.map { (n, episodes) -> Folder("$n", "Season $n", subtitle = "${episodes.size} episodes") }
                add(SeasonRow("Seasons", seasons))
                addAll(vod.episodes)
            }
            // The tracks object is added as one row.
            add(vod.tracks)
            // Flipping watched changes the entry itself and then rebuilds every row.
            add(StatusItem(PlaybackInfo(vod.watched)) { vod.watched = !vod.watched; show() })
            addAll(vod.similar)
        }
    }
}
