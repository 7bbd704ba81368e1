/*
 * Drives the live TV destination of a set-up TvActivity on a large screen configuration. It
 * switches the pane through the activity-scoped LiveTvViewModel and checks which fragment fills
 * the live_tv_pane container. Tests then work the panes: tabs and D-pad keys in the top pane,
 * group and channel pills, long-press action sheets per group type, and group edits through
 * reorder, picker and rename dialogs plus direct action calls. UI updates arrive asynchronously,
 * so `waitFor` polls a condition while advancing the looper instead of asserting at once.
 */
package fr.nextv.atv.scenes.live

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.dradeza.EpgFragment
import app.dradeza.InfoFragment
import app.dradeza.LiveTopPaneFragment
import app.lambdas.DeferredAction
import app.livetv.PaneType
import channelgroups.CustomGroup
import channelgroups.SystemGroup
import channelgroups.SystemGroupType
import channelgroups.UserGroup
import common.Channel
import dialogs.ActionSheetDialog
import fr.nextv.atv.R
import fr.nextv.atv.app.TvActivity
import fr.nextv.atv.scenes.live.fragments.channel_picker.ChannelPickerDialog
import items.ActionItem
import items.ToggleItem
import listeners.ActionClickListener
import live.bottompane.BottomPaneFragment
import live.cards.HorizontalExplorerFragment
import live.grid.GridFragment
import live.groups.GroupActionLambda
import live.groups.GroupsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Live TV jobs, run in TvActivity's live TV destination. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2000dp-h1000dp")
class LiveTvTest {
    private val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
    /**
     * Tests set this model's state and then look for the effect in the UI.
     */
    private val vm = ViewModelProvider(activity)[LiveTvViewModel::class.java]
    /**
     * These getters are recomputed on every access, so they follow whichever fragment is current
     * after a switch.
     */
    private val live get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as LiveTvFragment
    private val pane get() = live.childFragmentManager.findFragmentById(R.id.live_tv_pane)

    private fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds, each idling 20 ms of looper time and then sleeping 10 ms. The
        // condition is checked after every idle, and the test fails if it never holds.
        repeat(200) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); if (done()) return; Thread.sleep(10) }
        fail("not reached")
    }

    /**
     * Setting the pane state is enough to swap fragments; the returned fragment is already of the
     * requested class.
     */
    private fun show(type: PaneType, cls: Class<out Fragment>): Fragment {
        vm.paneState.value = type
        waitFor { cls.isInstance(pane) }
        return pane!!
    }

    /**
     * Every view must contain an R.id.title TextView, or this throws.
     */
    private fun texts(views: Sequence<View>) = views.map { (it.findViewById(R.id.title) as TextView).text.toString() }.toList()

    @Test
    fun paneSwitching() {
        // Panes are switched in map order, each from the one before, ending on None, which shows
        // EmptyFragment.
        mapOf(
            PaneType.Explorer to GroupsFragment::class.java, PaneType.TopPane to LiveTopPaneFragment::class.java,
            PaneType.BottomPane to BottomPaneFragment::class.java, PaneType.Grid to GridFragment::class.java,
            PaneType.HorizontalExplorer to HorizontalExplorerFragment::class.java, PaneType.None to EmptyFragment::class.java
        ).forEach { (type, cls) -> show(type, cls) }
    }

    @Test
    fun topPaneTabs() {
        val top = show(PaneType.TopPane, LiveTopPaneFragment::class.java) as LiveTopPaneFragment
        val tabs = top.binding!!.tabs
        val content = { top.childFragmentManager.findFragmentById(R.id.player_top_pane_content) }
        // Opening the top pane selects the first tab, shows InfoFragment and moves focus onto the
        // tab strip.
        waitFor { content() is InfoFragment && tabs.getChildAt(0).isSelected && tabs.isFocused }
        assertEquals(listOf("Information", "Replay", "To come", "Other sources"), tabs.children.map { (it as TextView).text.toString() }.toList())
        tabs.getChildAt(2).performClick()
        waitFor { content() is EpgFragment && tabs.getChildAt(2).isSelected }
        // Two left presses move from the third tab back to the first, which brings InfoFragment
        // back.
        repeat(2) { tabs.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)) }
        waitFor { content() is InfoFragment && tabs.getChildAt(0).isSelected }
        // Back first closes the top pane to EmptyFragment instead of leaving the destination.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { pane is EmptyFragment }
    }

    @Test
    fun groupPills() {
        val user = UserGroup("Mine", listOf(Channel("1", "TF1")))
        // The five asserted titles mean SystemGroupType has three entries here, shown after the
        // custom and user groups.
        vm.groups.value = listOf(CustomGroup("Sports"), user) + SystemGroupType.entries.map { SystemGroup(it) }
        vm.focusedGroup.value = user
        val binding = (show(PaneType.HorizontalExplorer, HorizontalExplorerFragment::class.java) as HorizontalExplorerFragment).binding!!
        val marks = { binding.groups.children.map { it.findViewById<View>(R.id.icon).visibility == View.VISIBLE }.toList() }
        // Only the focused group's pill, "Mine" at index 1, shows its icon.
        waitFor { marks() == listOf(false, true, false, false, false) }
        assertEquals(listOf("Sports", "Mine", "Favourites", "Recently watched", "Recently added"), texts(binding.groups.children))
        // The channel row lists the focused group's channels.
        assertEquals(listOf("TF1"), texts(binding.channels.children))
    }

    @Test
    fun groupSelection() {
        val custom = CustomGroup("Sports")
        val user = UserGroup("Mine")
        vm.groups.value = listOf(custom, user) + SystemGroupType.entries.map { SystemGroup(it) }
        val grid = show(PaneType.Explorer, GroupsFragment::class.java).view as VerticalGridView
        waitFor { grid.childCount == 5 }
        grid.getChildAt(1).requestFocus()
        // Focusing a row sets both the focused and the selected item in the model.
        waitFor { vm.focusedGroup.value == user && vm.selectedItem.value == user }
        // Expected sheet titles by row: the custom group offers Hide and Reorder, the user group
        // four actions, and "Recently watched" offers Clear history. Rows 2 and 4, "Favourites"
        // and "Recently added", open no sheet.
        listOf(0 to listOf("Hide", "Reorder"), 1 to listOf("Add channels", "Delete", "Rename", "Reorder"),
            2 to null, 3 to listOf("Clear history"), 4 to null).forEach { (position, titles) ->
            grid.getChildAt(position).performLongClick()
            live.childFragmentManager.executePendingTransactions()
            // The nullable cast turns a missing sheet into null titles; dismissing makes the next
            // long press create a fresh sheet.
            val sheet = live.childFragmentManager.findFragmentByTag("Channel group actions") as ActionSheetDialog?
            assertEquals(titles, sheet?.adapter?.value?.map { (it as ActionItem).title })
            sheet?.dismissNow()
        }
    }

    @Test
    fun groupActions() {
        val (a, b) = Channel("a", "A") to Channel("b", "B")
        val old = UserGroup("Old")
        // Starting state: Sports holds a and b, Mine holds a, Old is empty, and Recently watched
        // holds TF1.
        vm.groups.value = listOf(CustomGroup("Sports", listOf(a, b)), UserGroup("Mine", listOf(a)), old, SystemGroup(SystemGroupType.RecentlyWatched, listOf(Channel("1", "TF1"))))
        val groups = show(PaneType.Explorer, GroupsFragment::class.java) as GroupsFragment
        val fm = live.childFragmentManager
        // Long-presses a row, runs the named action from its sheet, dismisses the sheet and waits
        // for the fragment with the given tag.
        fun choose(position: Int, action: String, tag: String): Fragment {
            (groups.view as VerticalGridView).getChildAt(position).performLongClick()
            fm.executePendingTransactions()
            val sheet = fm.findFragmentByTag("Channel group actions") as ActionSheetDialog
            sheet.adapter.value.map { it as ActionItem }.first { it.title == action }.onClick()
            sheet.dismissNow()
            waitFor { fm.findFragmentByTag(tag) != null }
            return fm.findFragmentByTag(tag)!!
        }
        // Clicks a row in a dialog's grid and waits until the shown titles equal the expected
        // list.
        fun click(sheet: Fragment, row: Int, titles: List<String>) {
            (sheet.view as VerticalGridView).getChildAt(row).performClick()
            waitFor { texts((sheet.view as VerticalGridView).children.asSequence()) == titles }
        }
        val reorder = choose(0, "Reorder", "Reordering")
        // Clicking row 1 in the reorder dialog moves B above A; a second click at row 0 leaves the
        // order at B, A.
        click(reorder, 1, listOf("B", "A"))
        click(reorder, 0, listOf("B", "A"))
        val picker = choose(1, "Add channels", "Channel picker") as ChannelPickerDialog
        // The picker lists B, A, TF1 and marks only A, the one channel Mine holds.
        assertEquals(listOf(false, true, false), picker.adapter.value.map { (it as ToggleItem).state })
        // Clicking B adds it and clicking A removes it, so Mine ends as [b] and the marks become
        // true, false, false.
        click(picker, 0, listOf("B", "A", "TF1"))
        click(picker, 1, listOf("B", "A", "TF1"))
        assertEquals(listOf(CustomGroup("Sports", listOf(b, a)), UserGroup("Mine", listOf(b))), vm.groups.value.take(2))
        assertEquals(listOf(true, false, false), picker.adapter.value.map { (it as ToggleItem).state })
        val rename = (choose(1, "Rename", "Rename") as androidx.fragment.app.DialogFragment).requireDialog()
        rename.findViewById<android.widget.EditText>(R.id.input).setText("Kids")
        rename.findViewById<View>(R.id.confirm).performClick()
        // Together with the rename to "Kids", these three direct calls remove Old and Sports. They
        // also leave Recently watched equal to a SystemGroup built with no channel list.
        GroupActionLambda(groups, old, 2)()
        ActionClickListener(groups, vm.groups.value[0], lazyOf(vm), 2)()
        DeferredAction(14, groups, lazyOf(vm))()
        waitFor { vm.groups.value == listOf(UserGroup("Kids", listOf(b)), SystemGroup(SystemGroupType.RecentlyWatched)) }
    }
}
