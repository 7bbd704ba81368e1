package fr.nextv.atv.scenes.live

import androidx.fragment.app.Fragment

/** The pane of PaneType.None: shows nothing. */
class EmptyFragment : Fragment()
