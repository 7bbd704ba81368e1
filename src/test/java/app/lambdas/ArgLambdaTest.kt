/*
 * Runs ArgLambda, whose behaviour is chosen by an integer kind fixed at construction, against one
 * argument per kind. Each kind is fed a real object of the type it handles: a set-up TvActivity
 * with its nav graph and views, navOptions builders, an in-memory SQLite database, and paging,
 * work and constraint types. Some kinds return a value that is asserted directly; others change
 * their argument, and the test inspects it afterwards. The file-level suppression lets the test
 * compile against members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import android.view.View
import android.widget.FrameLayout
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.SavedStateHandlesVM
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import constraints.ConstraintController
import constraints.ConstraintTracker
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import holders.ValueHolder
import java.lang.ref.WeakReference
import androidx.navigation.NavControllerViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paging.LoadBlockState.REQUIRES_REFRESH
import paging.LoadBlockState.UNBLOCKED
import paging.MediatorState
import paging.PendingRequest
import work.WorkSpecEntry

/** ArgLambda's kind groups, on TvActivity's context, nav graph and views. */
@RunWith(RobolectricTestRunner::class)
class ArgLambdaTest {
    /**
     * A new ArgLambda is built for each call, so no state carries from one kind to the next.
     */
    private fun f(kind: Int, arg: Any?) = ArgLambda(kind).invoke(arg)

    @Test
    fun kinds() {
        val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        assertEquals(Unit, f(0, activity))
        // Kind 0 returns Unit for an activity but throws ClassCastException for a String, so it
        // casts its argument to a type a String cannot satisfy.
        assertThrows(ClassCastException::class.java) { f(0, "x") }
        assertSame(activity.baseContext, f(3, activity))
        assertNull(f(4, activity.baseContext))
        // Kind 1 renders a map entry as two spaces, the key, " = " and the value, so the entry
        // theme→2 gives "  theme = 2".
        assertEquals("  theme = 2", f(1, preferencesOf(intPreferencesKey("theme") to 2).asMap().entries.first()))
        // Kinds 2 and 16 both build a view model from empty CreationExtras, each of a different
        // type.
        assertTrue(f(2, CreationExtras.Empty) is SavedStateHandlesVM && f(16, CreationExtras.Empty) is NavControllerViewModel)

        // The f calls inside the builder blocks change the builders. After 5 and 15 the options
        // launch single-top and restore state. After 8, enter and exit animations read 0. Kind 9
        // makes popUpTo inclusive, while kind 12 in the second builder leaves it non-inclusive.
        val options = navOptions {
            f(5, this); f(15, this)
            anim { f(8, this) }
            popUpTo(R.id.live_tv) { f(9, this) }
        }
        assertTrue(options.shouldLaunchSingleTop() && options.shouldRestoreState() && options.isPopUpToInclusive())
        assertEquals(listOf(0, 0), listOf(options.enterAnim, options.exitAnim))
        assertFalse(navOptions { popUpTo(R.id.live_tv) { f(12, this) } }.isPopUpToInclusive())

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val graph = host.navController.graph
        val start = graph.findNode(R.id.live_tv)
        val details = graph.findNode(R.id.vod_details)
        // For the live_tv node, kinds 6 and 7 both return the graph. For vod_details, kind 7
        // returns null while kind 10 returns the graph.
        assertEquals(listOf(graph, graph, null, graph), listOf(f(6, start), f(7, start), f(7, details), f(10, details)))
        // Kind 11 returns the graph's start destination (live_tv) and null when given a plain
        // destination.
        assertEquals(listOf(start, null), listOf(f(11, graph), f(11, details)))

        val parent = FrameLayout(activity)
        val child = View(activity).also { parent.addView(it) }
        // Kind 13 returns the view's parent, and null for the FrameLayout, which was never added
        // to anything.
        assertEquals(listOf(parent, null), listOf(f(13, child), f(13, parent)))
        // The tag holds a WeakReference to the controller. Kind 14 finds the controller from the
        // host's own view and from the tagged child. It returns null from the untagged parent even
        // though its child carries the tag.
        child.setTag(R.id.nav_controller_view_tag, WeakReference(host.navController))
        assertEquals(listOf(host.navController, host.navController, null),
            listOf(f(14, host.requireView()), f(14, child), f(14, parent)))

        var called = false
        f(17, { called = true })
        assertTrue(called)

        val state = MediatorState()
        // Kind 18 leaves the block states as UNBLOCKED followed by two REQUIRES_REFRESH entries.
        f(18, state)
        assertEquals(listOf(UNBLOCKED, REQUIRES_REFRESH, REQUIRES_REFRESH), state.blockStates.toList())
        assertEquals(listOf(null, null), listOf(f(19, state), f(20, state)))
        state.pendingRequests.add(PendingRequest())
        // With one empty PendingRequest queued, kind 19 throws a NullPointerException while kind
        // 20 still returns null.
        assertThrows(NullPointerException::class.java) { f(19, state) }
        assertNull(f(20, state))

        // The configuration has no database name, so the helper opens an in-memory database; the
        // callback creates table t on first open.
        val db = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(activity)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t(v TEXT)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()).writableDatabase
        // Outside a transaction, kinds 21 and 23 give false and kind 24 gives null. Kind 22 gives
        // a list of pairs whose first entry is named "main".
        assertEquals(listOf(false, "main", false, null),
            listOf(f(21, db), (f(22, db) as List<android.util.Pair<*, *>>)[0].first, f(23, db), f(24, db)))
        db.beginTransaction()
        // Inside the transaction, kind 21 flips to true, so it reports whether a transaction is
        // open.
        assertEquals(true, f(21, db))
        // Kind 26 executes an insert and returns row id 1. Kind 25 then executes an update and
        // returns 1 changed row.
        assertEquals(1L, f(26, db.compileStatement("INSERT INTO t VALUES (?)").apply { bindString(1, "a") }))
        assertEquals(1, f(25, db.compileStatement("UPDATE t SET v = ?").apply { bindString(1, "b") }))
        // The transaction ends without being marked successful, so the insert and update are
        // rolled back.
        db.endTransaction()
        db.close()

        // Kind 27 reads 900000 as "Periodic" and 0 as "OneTime".
        assertEquals(listOf("Periodic", "OneTime"), listOf(f(27, WorkSpecEntry(900_000)), f(27, WorkSpecEntry(0))))
        val tracker = object : ConstraintTracker() { override fun stopTracking() {} }
        assertEquals("", f(28, object : ConstraintController(tracker) {}))
        // Kind 29 unwraps a ValueHolder's value and passes null through as null.
        assertEquals(listOf("x", null), listOf(f(29, ValueHolder("x")), f(29, null)))
    }
}
