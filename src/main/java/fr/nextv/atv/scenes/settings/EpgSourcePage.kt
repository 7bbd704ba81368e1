package fr.nextv.atv.scenes.settings

import androidx.fragment.app.Fragment

/** The settings page that adds a programme-guide source. */
class EpgSourcePage : Fragment()
