package fr.nextv.atv.scenes.catchup_player

import androidx.fragment.app.Fragment

/** The player of a past programme. */
class CatchupPlayerFragment : Fragment()
