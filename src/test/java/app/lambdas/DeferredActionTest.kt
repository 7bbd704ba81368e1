/*
 * Runs DeferredAction, a zero-argument call built from a kind, an owner and a payload, for many
 * kinds. Owners are real objects from a set-up TvActivity: fragments added to the nav host's child
 * manager, the current live destination, players, trackers and views. Message kinds return a
 * MessageInfo whose icon, title and text depend on the kind and the exception given. The other
 * kinds act through owner and payload: they clear navigator transitions, remove constraint
 * listeners, set aspect ratios, open child fragments and dialogs, edit groups in the
 * activity-scoped LiveTvViewModel, navigate, and remove listeners. Coroutines an action starts on
 * an owner's lifecycleScope are awaited with `settle` before results are checked.
 */
package app.lambdas

import android.widget.*
import androidx.fragment.app.*
import androidx.leanback.widget.*
import androidx.lifecycle.*
import androidx.navigation.*
import androidx.navigation.fragment.NavHostFragment
import app.livetv.PaneType
import app.vod.ui.VodAction
import channelgroups.UserGroup
import channels.ChannelActionsFragment
import common.MediaKind
import constraints.*
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import fr.nextv.atv.scenes.actor.ActorFragment
import fr.nextv.atv.scenes.auth.*
import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment
import fr.nextv.atv.scenes.live.LiveTvViewModel
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelDetailsDialog
import fr.nextv.atv.scenes.settings.EpgSourcePage
import fr.nextv.atv.scenes.vod.VodDialog
import fr.nextv.atv.scenes.vod_details.*
import galmenix.MessageInfo
import holders.ValueHolder
import java.io.File
import kotlinx.coroutines.*
import livetv.*
import model.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import playback.PlayerController
import player.*
import settings.*
import vodsources.VodSourcesFragment

/** DeferredAction's datastore file, error messages and dispatch kinds, with owners in TvActivity's nav host. */
@RunWith(RobolectricTestRunner::class)
class DeferredActionTest {
    private val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    private val fm = host.childFragmentManager
    /**
     * The model is scoped to the activity; tests read its groups, pane and source state to see
     * what the actions changed.
     */
    private val vm = ViewModelProvider(activity)[LiveTvViewModel::class.java]

    /**
     * The action is built and invoked in one step; the caller gets its return value, or Unit for
     * side-effect kinds.
     */
    private fun run(kind: Int, owner: Any?, payload: Any?) = DeferredAction(kind, owner, payload)()
    /**
     * `commitNow` attaches the fragment with no container and no tag before returning, so its
     * lifecycle has advanced by the time the action runs.
     */
    private fun <T : Fragment> add(f: T) = f.also { fm.beginTransaction().add(it, null).commitNow() }
    /**
     * Blocks the test thread until every child job of the owner's lifecycleScope has finished;
     * jobs started after the children are listed are not awaited.
     */
    private fun settle(owner: LifecycleOwner) = runBlocking { owner.lifecycleScope.coroutineContext.job.children.forEach { it.join() } }

    @Test
    fun kinds() {
        // Kind 0 maps the store name "s" to datastore/s.preferences_pb inside the activity's files
        // directory.
        assertEquals(File(activity.filesDir, "datastore/s.preferences_pb"), run(0, activity, PreferenceStoreConfig("s")))
        // The three payloads are an exception with no message, one with message "x", and a failed
        // Result.
        val (none, x, fail) = Triple(Exception(), Exception("x"), Result.failure<Unit>(Exception()))
        val (sad, cast, info, error) = listOf(R.drawable.baseline_sentiment_dissatisfied_24, R.drawable.chromecast, "Information", "An error occurred: ")
        // `live` is the current destination fragment. The EPG and VOD sources fragments are added
        // once and serve two kinds each.
        val (live, epg, sources) = Triple(fm.primaryNavigationFragment!!, add(EpgSourcePage()), add(VodSourcesFragment()))
        fun check(kind: Int, owner: Any, payload: Any, icon: Any, title: Any, message: String) =
            assertEquals(MessageInfo(icon as Int, title as String, message), run(kind, owner, payload))
        // Where the text depends on the exception, the message is appended. For example, kind 3
        // with "x" gives "Impossible to play media: x", and kind 18 gives "Invalid URL (x)". Kinds
        // 4, 10 and 25 with a message-less exception give "Code 1".
        check(3, PlayerController(activity), x, sad, info, "Impossible to play media: x")
        check(4, add(ActorFragment()), none, cast, error, "Code 1")
        check(5, add(AuthScreenFragment()), fail, cast, info, "Authentication failed")
        check(6, add(QrCodeDialog()), x, cast, info, "x")
        check(8, live, fail, cast, error, "Error")
        check(9, live, x, cast, error, "Playback failed: x")
        check(10, add(ChannelDetailsDialog()), none, cast, error, "Code 1")
        check(16, add(AddPlaylistPage()), x, cast, info, "Failed to add playlist. Please check your username and password and try again")
        check(17, epg, fail, cast, error, "Unknown error")
        check(18, epg, x, cast, info, "Invalid URL (x)")
        check(21, sources, Vod("v", ValueHolder("Dune"), false), cast, error, "Cannot find other sources for vod Dune")
        check(22, sources, none, cast, error, "Unknown error")
        check(25, VodDetailsViewModel(activity.application, androidx.lifecycle.SavedStateHandle()), none, cast, error, "Code 1")
        // Kind 26 gives a specific text for a NullPointerException and an empty message for any
        // other exception.
        check(26, live, NullPointerException(), sad, info, "Cannot open Youtube app")
        check(26, live, none, sad, info, "")

        // The subclass only satisfies the abstract method, which these calls never reach.
        // `pushWithTransition` records the entry as in progress, and kind 1 empties that set, as
        // the check further down asserts.
        val state = object : NavigatorState() { override fun createBackStackEntry(d: NavDestination, a: android.os.Bundle?) = TODO() }
        state.pushWithTransition(host.navController.currentBackStackEntry!!)
        run(1, null, state)
        var (stops, updates, chosen) = Triple(0, 0, "")
        val tracker = object : ConstraintTracker() { override fun stopTracking() { stops++ } }
        val (a, b) = object : ConstraintListener {} to object : ConstraintListener {}
        tracker.listeners += listOf(a, b)
        // Listener a is removed twice and b once; the stop counter ends at 1, so the tracker stops
        // a single time.
        listOf(a, a, b).forEach { run(2, object : ConstraintController(tracker) {}, it) }
        val players = List(2) { VideoPlayer() }
        // The first call uses a fragment with no player and must not fail. Only the two players
        // that were set receive the ratios Fill and Zoom.
        run(7, CatchupPlayerFragment(), AspectRatio.Fill)
        run(7, CatchupPlayerFragment().apply { player = players[0] }, AspectRatio.Fill)
        run(27, VodPlayerFragment().apply { player = players[1] }, AspectRatio.Zoom)
        assertEquals(listOf(setOf<Any>(), 1, AspectRatio.Fill, AspectRatio.Zoom),
            listOf(state.transitionsInProgress.value, stops) + players.map { it.settings.ratioState.value })

        // `showNow` creates the dialog and its child fragment manager synchronously, which kind 11
        // needs.
        val details = ChannelDetailsDialog().also { it.showNow(fm, null) }
        // Kind 11 opens a child tagged "Epg" whose channel_id argument is the channel's id "c1";
        // pending transactions must run before the lookup.
        run(11, Channel("c1"), details)
        details.childFragmentManager.executePendingTransactions()
        assertEquals("c1", details.childFragmentManager.findFragmentByTag("Epg")!!.requireArguments().getString("channel_id"))
        // Kind 12 shows an "Input" dialog titled "Create a new group". Confirming "Kids" appends
        // UserGroup("Kids") to the model once details' coroutines settle.
        run(12, add(ChannelActionsFragment()), details)
        fm.executePendingTransactions()
        val input = (fm.findFragmentByTag("Input") as DialogFragment).requireDialog()
        assertEquals("Create a new group", input.findViewById<TextView>(R.id.title).text)
        input.findViewById<EditText>(R.id.input).setText("Kids")
        input.findViewById<Button>(R.id.confirm).performClick()
        settle(details)
        assertEquals(UserGroup("Kids"), vm.groups.value.last())
        val kids = UserGroup("Kids", listOf(common.Channel("c1", "One")))
        // Kind 13 leaves exactly one UserGroup, equal to the payload, so the empty "Kids" group is
        // replaced by the one holding c1.
        run(13, details, kids)
        settle(details)
        assertEquals(listOf(kids), vm.groups.value.filterIsInstance<UserGroup>())

        val source = Source()
        vm.paneState.value = PaneType.Explorer
        // Kind 15 makes the source the selected request and closes the pane from Explorer to None.
        run(15, source, lazyOf(vm))
        assertEquals(source to PaneType.None, (vm.selectedSource.state.value as SourceRequest).source to vm.paneState.value)

        val page = UpdatablePage().apply { isUpdating.value = true }
        val pageModel = lazyOf(object : PageViewModel { override fun update() { updates++ } })
        // While isUpdating is true, kind 19 does not call update. After it turns false the next
        // call does, so updates ends at 1.
        run(19, page, pageModel)
        settle(page)
        page.isUpdating.value = false
        run(19, page, pageModel)
        settle(page)
        // Kind 20 passes its payload to the dialog's onClick, setting chosen to "Theme"; kind 24
        // later runs the action's callback, appending " Play".
        run(20, MenuDialog().apply { onClick = { chosen = it as String } }, "Theme")
        val vodDialog = VodDialog().also { it.showNow(fm, null) }
        run(24, vodDialog, VodAction("Play", null) { chosen += " Play" })
        settle(vodDialog)
        // Kind 23 navigates to vod_details with id "v1" and kind Series for this vod, whose third
        // argument is true.
        run(23, vodDialog, Vod("v1", ValueHolder("Dune"), true))
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(listOf(1, "Theme Play", R.id.vod_details, "v1", MediaKind.Series),
            listOf(updates, chosen, entry.destination.id, entry.arguments!!.getString("id"), entry.arguments!!.get("kind")))

        val attach = FragmentOnAttachListener { _, _ -> stops++ }
        fm.addFragmentOnAttachListener(attach)
        // Kind 28 removes the attach listener, so adding ActorFragment afterwards leaves the stop
        // counter at 1.
        run(28, fm, attach)
        add(ActorFragment())
        val (grid, selection) = VerticalGridView(activity) to object : OnChildViewHolderSelectedListener() {}
        // Kind 29 is first run with a listener the grid does not hold and must not fail; after the
        // listener is added, the second run removes it.
        run(29, grid, selection)
        grid.addOnChildViewHolderSelectedListener(selection)
        run(29, grid, selection)
        // Reflection reads the layout manager's private listener list to prove it ends up empty.
        val listeners = grid.layoutManager!!.javaClass.getDeclaredField("mChildViewHolderSelectedListeners").apply { isAccessible = true }
        assertEquals(1 to listOf<Any>(), stops to listeners.get(grid.layoutManager))
    }
}
