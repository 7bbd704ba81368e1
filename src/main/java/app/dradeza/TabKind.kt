package app.dradeza

import app.dialog.withUi

/** The top pane's tabs, in the order they are shown. */
enum class TabKind { Info, Replay, Epg, OtherSources }

/** Marks each selected tab in the tabs view. */
suspend fun collectTabs(fragment: LiveTopPaneFragment) {
    fragment.selectedTab.collect { withUi { fragment.binding?.tabs?.setSelection(it.ordinal) } }
}

/** Shows the content of each selected tab. */
suspend fun collectSelectedTab(fragment: LiveTopPaneFragment) {
    fragment.selectedTab.collect { fragment.selectTab(it) }
}
