/*
 * Hosts the live TV top pane, a strip of four tabs (information, replay, to come, other sources),
 * and handles back presses. Back sets the pane state of the activity-scoped LiveTvViewModel to
 * None. The tabs are built in the setupTabs override, and launchCollectors starts two coroutines
 * on the Default dispatcher that call collectTabs and collectSelectedTab with this fragment. The
 * selectedTab flow starts at Info.
 */
package app.dradeza

import actions.BindingAction
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.livetv.PaneType
import common.BindingFragment
import common.setTabCallback
import databinding.FragmentLiveTopPanelBinding
import fr.nextv.atv.R
import fr.nextv.atv.scenes.live.LiveTvViewModel
import keys.KeyEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tabs.TabItem
import views.ViewRunnable

class LiveTopPaneFragment :
    BindingFragment<FragmentLiveTopPanelBinding>(FragmentLiveTopPanelInflater) {

    val selectedTab = MutableStateFlow(TabKind.Info)
    val backPressCallback = object : OnBackPressedCallback(true) {
        // Back closes the top pane.
        override fun handleOnBackPressed() {
            ViewModelProvider(requireActivity())[LiveTvViewModel::class.java].paneState.value = PaneType.None
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onStart() {
        super.onStart()
        // Posting queues the runnable on the tab view's UI thread to run later. The safe calls
        // skip it when there is no binding.
        binding?.tabs?.let { it.post(ViewRunnable(it, 1)) }
    }

    override suspend fun launchCollectors(scope: CoroutineScope) {
        super.launchCollectors(scope)
        val dispatcher = Dispatchers.Default
        scope.launch(dispatcher) { collectTabs(this@LiveTopPaneFragment) }
        scope.launch(dispatcher) { collectSelectedTab(this@LiveTopPaneFragment) }
    }

    override fun setupTabs(binding: FragmentLiveTopPanelBinding) {
        val tabItems = listOf(
            TabItem(getString(R.string.information), 0),
            TabItem(getString(R.string.replay), 1),
            TabItem(getString(R.string.to_come), 2),
            TabItem(getString(R.string.other_sources), 3)
        )

        binding.tabs.apply {
            setTabs(tabItems)
            // Index 0 is the information tab, the first entry in tabItems.
            setSelection(DEFAULT_TAB_INDEX)
            setOnKeyListener(KeyEventListener(this@LiveTopPaneFragment, 1))
        }

        setTabCallback(binding.tabs, BindingAction(binding, 21))
    }


    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
