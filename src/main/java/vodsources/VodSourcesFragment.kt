package vodsources

import androidx.fragment.app.Fragment

/** The other sources of a VOD item. */
class VodSourcesFragment : Fragment()
