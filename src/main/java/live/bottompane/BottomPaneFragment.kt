package live.bottompane

import androidx.fragment.app.Fragment

/** The pane of PaneType.BottomPane (its content is not in the first commit). */
class BottomPaneFragment : Fragment()
