package app.livetv

/** The panes that the live TV screen can show in its pane container; None shows no pane. */
enum class PaneType { Explorer, TopPane, BottomPane, None, Grid, HorizontalExplorer }
