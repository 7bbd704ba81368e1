package common

import tabs.TabsView

/** Hands [callback] the index of each tab clicked in [tabs]. */
fun setTabCallback(tabs: TabsView, callback: (Int) -> Unit) {
    tabs.callback = callback
}
