/*
 * Builds the details screen in code as one vertical RecyclerView whose rows come from the view
 * model's rows flow, each drawn by the presenter registered for its class. While the view exists
 * it follows two flows: rows replaces the whole list on each emission, and play navigates to the
 * player destination.
 */
package fr.nextv.atv.scenes.vod_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browse.binders.CardItemBinder
import app.browse.binders.SimpleRowAdapter
import app.browse.binders.StatusItem
import app.browse.binders.StatusItemBinder
import app.browse.binders.TrackInfoBinder
import app.browse.binders.VideoItemBinder
import app.browse.binders.VodDetailsHeaderAdapter
import app.model.Video
import app.vod.ui.SeasonRow
import app.vod.ui.TrackInfo
import app.vod.ui.VodDetailsHeader
import common.MediaItem
import fr.nextv.atv.R
import kotlinx.coroutines.launch

/** The VOD details destination, reached with a media id and kind: the view model's rows in one vertical list. */
class VodDetailsFragment : Fragment() {
    /**
     * Scoped to this fragment, so the rows survive configuration changes but not leaving the
     * screen.
     */
    val viewModel: VodDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each row class that VodDetailsViewModel emits gets its presenter here: headers, season
        // rows, videos, track infos, status items and media cards.
        val presenters = ClassPresenterSelector()
            .addClassPresenter(VodDetailsHeader::class.java, VodDetailsHeaderAdapter())
            .addClassPresenter(SeasonRow::class.java, SimpleRowAdapter())
            .addClassPresenter(Video::class.java, VideoItemBinder())
            .addClassPresenter(TrackInfo::class.java, TrackInfoBinder())
            .addClassPresenter(StatusItem::class.java, StatusItemBinder())
            .addClassPresenter(MediaItem::class.java, CardItemBinder())
        val rows = ArrayObjectAdapter(presenters)
        // Passing no diff callback replaces all rows, so each rebuild redraws the whole list.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.rows.collect { rows.setItems(it, null) } }
        // play keeps no replay, so clicks made while no view is collecting are not delivered.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.play.collect { findNavController().navigate(R.id.vod_player) } }
        return RecyclerView(inflater.context).apply {
            // A LinearLayoutManager lays rows out vertically by default.
            layoutManager = LinearLayoutManager(context)
            adapter = ItemBridgeAdapter(rows)
        }
    }
}
