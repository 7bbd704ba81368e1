package live.grid

import androidx.fragment.app.Fragment

/** The pane of PaneType.Grid (its content is not in the first commit). */
class GridFragment : Fragment()
