package fr.nextv.atv.scenes.vod_details

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.browse.binders.StatusItem
import app.cards.ImageCardItem
import app.model.Credit
import app.model.Progress
import app.model.Video
import app.player.PlaybackInfo
import app.vod.ui.SeasonRow
import app.vod.ui.TrackInfo
import app.vod.ui.VodAction
import app.vod.ui.VodDetailsHeader
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import common.Folder
import common.MediaKind
import common.Movie
import dialogs.ActionSheetDialog
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The rows of the VOD details destination, shown through the view model's state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class VodDetailsFragmentTest {
    private lateinit var activity: TvActivity

    private fun show(vararg rows: Any): ViewGroup {
        activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        host.navController.navigate(R.id.vod_details, bundleOf("id" to "1", "kind" to MediaKind.Series))
        idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as VodDetailsFragment
        fragment.viewModel.rows.value = rows.toList()
        idle()
        return fragment.requireView() as ViewGroup
    }

    private fun idle() = ShadowLooper.runUiThreadTasksIncludingDelayedTasks()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ViewGroup.at(i: Int) = getChildAt(i) as ViewGroup

    @Test
    fun headerWithActionsAndImageCards() {
        var played = 0
        var acted = 0
        val header = VodDetailsHeader(
            "Title", "2020", "Overview", null,
            listOf(VodAction("Trailer", R.drawable.ic_action) { acted++ }, VodAction("Later", R.drawable.ic_add) {}),
            listOf(
                ImageCardItem("Plain", R.drawable.ic_image_card, Color.RED, Color.BLUE),
                ImageCardItem("Tinted", R.drawable.ic_add, Color.RED, Color.BLUE),
                ImageCardItem("None", null, Color.GREEN, Color.BLUE),
            ),
        ) { played++ }
        val row = show(header).at(0)
        assertEquals(listOf("Title", "2020", "Overview"), listOf(R.id.title, R.id.metadata, R.id.overview).map { row.text(it) })
        assertEquals(1f, row.findViewById<View>(R.id.title).alpha) // the null logo failed to load
        val actions = row.findViewById<ViewGroup>(R.id.actions)
        val (trailer, later) = (0..1).map { actions.getChildAt(it) as MaterialButton }
        assertEquals("Trailer", trailer.text.toString())
        assertEquals(PorterDuff.Mode.MULTIPLY, trailer.iconTintMode)
        assertTrue(later.icon != null && later.iconTintMode == null)
        trailer.performClick()
        row.findViewById<View>(R.id.play).performClick()
        assertEquals(1 to 1, acted to played)
        val cards = (0..2).map { row.findViewById<ViewGroup>(R.id.related).getChildAt(it) as MaterialCardView }
        assertEquals(Color.RED, cards[0].cardBackgroundColor.defaultColor)
        assertEquals(Color.BLUE, cards[0].strokeColor)
        assertEquals("Plain", cards[0].text(R.id.title))
        val icons = cards.map { it.findViewById<ImageView>(R.id.img) }
        assertNull(icons[0].imageTintList)
        assertEquals(Color.WHITE, icons[1].imageTintList!!.defaultColor)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), icons.map { it.visibility })
    }

    @Test
    fun seasonRow() {
        val row = show(SeasonRow("Seasons", listOf(Folder("s1", "Season 1", subtitle = "8 episodes"), Folder("s2", "Season 2")))).at(0)
        assertEquals("Seasons", row.text(R.id.title))
        val grid = row.findViewById<ViewGroup>(R.id.grid)
        assertEquals(listOf("Season 1", "Season 2"), (0..1).map { grid.getChildAt(it).text(R.id.title) })
        assertEquals("8 episodes", grid.getChildAt(0).text(R.id.subtitle))
        grid.getChildAt(1).requestFocus()
        grid.getChildAt(0).requestFocus()
        assertEquals(listOf(true, false), (0..1).map { grid.getChildAt(it).isSelected })
    }

    @Test
    fun episodesAndTheirActionMenu() {
        val started = Video(1, 2, "http://v/1", credit = Credit("Ann", "Director"), description = "Plot", progress = Progress(425, 1000))
        val grid = show(started, Video(1, 3, "http://v/2"))
        val (first, second) = (0..1).map { grid.at(it) }
        assertEquals(listOf("S1 E2", "Ann · Director", "Plot"), listOf(R.id.title, R.id.credits, R.id.subtitle).map { first.text(it) })
        val bars = listOf(first, second).map { it.findViewById<com.google.android.material.progressindicator.LinearProgressIndicator>(R.id.progress) }
        assertEquals(42, bars[0].progress)
        assertEquals(listOf(View.VISIBLE, View.GONE), bars.map { it.visibility })
        val fm = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager
        assertEquals(listOf(3, 1), listOf(first, second).map { card ->
            card.performLongClick()
            fm.executePendingTransactions()
            val sheet = fm.findFragmentByTag("actions") as ActionSheetDialog
            sheet.adapter.value.size.also { sheet.dismissNow() }
        })
    }

    @Test
    fun trackInfoAndStatusRows() {
        var clicked = 0
        val grid = show(TrackInfo(listOf("fr", "en"), listOf("en"), "1080p"), StatusItem(PlaybackInfo(true)) { clicked++ }, StatusItem(PlaybackInfo(false)) {})
        assertEquals("Audio: fr, en\nSubtitles: en\nVideo: 1080p", grid.at(0).text(R.id.text))
        assertEquals(listOf("Watched", "Not watched"), (1..2).map { grid.at(it).text(R.id.label) })
        assertEquals(listOf(true, false), (1..2).map { grid.at(it).findViewById<ImageView>(R.id.icon).drawable != null })
        grid.at(1).performClick()
        assertEquals(1, clicked)
    }

    @Test
    fun mediaCard() {
        val card = show(Movie("m1", "Film", null, "2020")).at(0)
        assertEquals(listOf("Film", "2020"), listOf(R.id.title, R.id.subtitle).map { card.text(it) })
        assertTrue(card.findViewById<ImageView>(R.id.img).drawable != null) // the placeholder
        assertTrue(card.performClick())
        idle()
        val entry = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.currentBackStackEntry!!
        assertEquals("m1", entry.arguments?.getString("id"))
    }
}
