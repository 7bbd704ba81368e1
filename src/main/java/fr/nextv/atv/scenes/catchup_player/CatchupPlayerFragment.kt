package fr.nextv.atv.scenes.catchup_player

import androidx.fragment.app.Fragment
import player.VideoPlayer

/** The player of a past programme. */
class CatchupPlayerFragment : Fragment() {
    var player: VideoPlayer? = null
}
