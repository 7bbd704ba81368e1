package settings

import androidx.fragment.app.Fragment

/** The settings page that adds a playlist. */
class AddPlaylistPage : Fragment()
