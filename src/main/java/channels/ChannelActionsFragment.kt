package channels

import androidx.fragment.app.Fragment

/** The actions on a channel, such as adding it to a new group. */
class ChannelActionsFragment : Fragment()
