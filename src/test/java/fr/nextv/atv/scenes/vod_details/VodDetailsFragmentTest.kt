/*
 * Opens the VOD details destination through TvActivity.open after registering a VodCatalogue entry
 * under the item's id and kind. It then inspects the RecyclerView that is the destination's root
 * view, row by row. For a movie it covers the header, the trailer button, related cards, track
 * info, the watched toggle and a card that opens another details page. For a series it covers the
 * season grid, episode cards with progress bars and long-press sheets. It also checks playback
 * navigation, back handling and an id the catalogue has no entry for.
 */
package fr.nextv.atv.scenes.vod_details

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cards.ImageCardItem
import app.model.Credit
import app.model.Progress
import app.model.Video
import app.vod.ui.TrackInfo
import catalogue.VodCatalogue
import catalogue.VodEntry
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.google.android.material.progressindicator.LinearProgressIndicator
import common.MediaItem
import common.MediaKind
import common.Movie
import dialogs.ActionSheetDialog
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import common.Video as SeriesItem

/** The VOD details destination, opened from the activity with a catalogue entry's id and kind. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class VodDetailsFragmentTest {
    private val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    private lateinit var list: RecyclerView

    /**
     * The entry is stored before `open`, so the destination can find it when it loads; `list` is
     * re-read after navigation settles.
     */
    private fun open(item: MediaItem, kind: MediaKind, entry: VodEntry) {
        VodCatalogue.put(item.id, kind, entry)
        activity.open(item)
        idle()
        list = host.childFragmentManager.primaryNavigationFragment!!.requireView() as RecyclerView
    }

    /**
     * Runs posted and delayed main-thread tasks, so navigation and list layout finish before views
     * are read.
     */
    private fun idle() = ShadowLooper.runUiThreadTasksIncludingDelayedTasks()

    private fun row(i: Int): ViewGroup {
        // Scrolling first lays the row out; findViewHolderForAdapterPosition returns null for rows
        // that are not attached.
        list.scrollToPosition(i)
        idle()
        return list.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Shared track info, shown as three lines in the info row with each list joined by ", ".
     */
    private val tracks = TrackInfo(listOf("fr", "en"), listOf("en"), "1080p")

    @Test
    fun movieRows() {
        // The related cards cover three icon cases. The first keeps its colours with no tint, the
        // second is tinted white, and the third has no drawable and its image is hidden.
        val related = listOf(
            ImageCardItem("Plain", R.drawable.ic_image_card, Color.RED, Color.BLUE),
            ImageCardItem("Tinted", R.drawable.ic_add, Color.RED, Color.BLUE),
            ImageCardItem("None", null, Color.GREEN, Color.BLUE),
        )
        open(Movie("m-dune", "Dune"), MediaKind.Movies, VodEntry("Dune", "2021", "Overview", null, emptyList(), tracks, true, related,
            listOf("Trailer" to "http://t/1"), listOf(Movie("m1", "Film", null, "2020"))))
        val header = row(0)
        assertEquals(listOf("Dune", "2021", "Overview"), listOf(R.id.title, R.id.metadata, R.id.overview).map { header.text(it) })
        assertEquals(1f, header.findViewById<View>(R.id.title).alpha) // the null logo failed to load
        val trailer = header.findViewById<ViewGroup>(R.id.actions).getChildAt(0) as MaterialButton
        assertEquals("Trailer" to PorterDuff.Mode.MULTIPLY, trailer.text.toString() to trailer.iconTintMode)
        trailer.performClick()
        // Robolectric records started intents instead of launching them; nextStartedActivity
        // returns the most recent one.
        val view = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "http://t/1", view.action to view.dataString)
        val cards = (0..2).map { header.findViewById<ViewGroup>(R.id.related).getChildAt(it) as MaterialCardView }
        // Card background and stroke come from the item's first and second colours.
        assertEquals(listOf(Color.RED, Color.BLUE, "Plain"), listOf(cards[0].cardBackgroundColor.defaultColor, cards[0].strokeColor, cards[0].text(R.id.title)))
        val icons = cards.map { it.findViewById<ImageView>(R.id.img) }
        assertNull(icons[0].imageTintList)
        assertEquals(Color.WHITE, icons[1].imageTintList!!.defaultColor)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), icons.map { it.visibility })

        assertEquals("Audio: fr, en\nSubtitles: en\nVideo: 1080p", row(1).text(R.id.text))
        // The entry's true flag shows "Watched"; clicking the row flips it to "Not watched" after
        // idling.
        assertEquals("Watched", row(2).text(R.id.label))
        assertTrue(row(2).findViewById<ImageView>(R.id.icon).drawable != null)
        row(2).performClick()
        idle()
        assertEquals("Not watched", row(2).text(R.id.label))
        val card = row(3)
        assertEquals(listOf("Film", "2020"), listOf(R.id.title, R.id.subtitle).map { card.text(it) })
        assertTrue(card.findViewById<ImageView>(R.id.img).drawable != null) // the placeholder
        // Clicking a recommendation navigates to a new details entry whose id argument is "m1".
        assertTrue(card.performClick())
        idle()
        assertEquals("m1", host.navController.currentBackStackEntry!!.arguments?.getString("id"))
    }

    @Test
    fun seriesRows() {
        // Progress 425 of 1000 is 42.5 percent, and the bar shows 42.
        val started = Video(1, 2, "http://v/1", credit = Credit("Ann", "Director"), description = "Plot", progress = Progress(425, 1000))
        // Two videos are in season 1 and one in season 2, giving "2 episodes" and "1 episodes".
        open(SeriesItem("s-dark", "Dark"), MediaKind.Series, VodEntry("Dark", "2017", "", null, listOf(started, Video(1, 3, "http://v/2"), Video(2, 1, "http://v/3")), tracks, false))
        val seasons = row(1)
        assertEquals("Seasons", seasons.text(R.id.title))
        val grid = seasons.findViewById<ViewGroup>(R.id.grid)
        assertEquals(listOf("Season 1" to "2 episodes", "Season 2" to "1 episodes"), (0..1).map { grid.getChildAt(it).text(R.id.title) to grid.getChildAt(it).text(R.id.subtitle) })
        grid.getChildAt(1).requestFocus()
        grid.getChildAt(0).requestFocus()
        // Focusing a season card selects it and clears the other card's selection.
        assertEquals(listOf(true, false), (0..1).map { grid.getChildAt(it).isSelected })
        val title = grid.getChildAt(0).findViewById<TextView>(R.id.title)
        assertEquals(MaterialColors.getColor(title, 0x7f04012a), title.currentTextColor) // readable on the accent
        // In a series the track info moves to position 5, after the season and episode rows.
        assertEquals("Audio: fr, en\nSubtitles: en\nVideo: 1080p", row(5).text(R.id.text))

        val (first, second) = (2..3).map { row(it) }
        // The title is built from season and episode numbers as "S1 E2", and the credit is joined
        // as name · role.
        assertEquals(listOf("S1 E2", "Ann · Director", "Plot"), listOf(R.id.title, R.id.credits, R.id.subtitle).map { first.text(it) })
        val bars = listOf(first, second).map { it.findViewById<LinearProgressIndicator>(R.id.progress) }
        assertEquals(42, bars[0].progress)
        // The bar is hidden on the episode that has no progress.
        assertEquals(listOf(View.VISIBLE, View.GONE), bars.map { it.visibility })
        // Long-pressing opens an "actions" sheet with 3 entries for the started episode and 1 for
        // the other.
        assertEquals(listOf(3, 1), listOf(first, second).map { card ->
            card.performLongClick()
            host.childFragmentManager.executePendingTransactions()
            val sheet = host.childFragmentManager.findFragmentByTag("actions") as ActionSheetDialog
            sheet.adapter.value.size.also { sheet.dismissNow() }
        })
    }

    @Test
    fun playBackAndUnknownId() {
        open(Movie("m-x", "X"), MediaKind.Movies, VodEntry("X", "", "", null, emptyList(), tracks, false))
        row(0).findViewById<View>(R.id.play).performClick()
        idle()
        assertEquals(R.id.vod_player, host.navController.currentDestination!!.id)
        // Two back presses go from the player through details to live_tv without finishing the
        // activity.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed() }
        idle()
        assertEquals(R.id.live_tv, host.navController.currentDestination!!.id)
        assertFalse(activity.isFinishing)
        // An id with no catalogue entry still opens details, but the list adapter has no items.
        activity.open(Movie("m-unknown", "Unknown"))
        idle()
        assertEquals(0, (host.childFragmentManager.primaryNavigationFragment!!.requireView() as RecyclerView).adapter!!.itemCount)
    }
}
