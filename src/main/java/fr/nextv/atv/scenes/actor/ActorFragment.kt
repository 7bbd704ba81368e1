package fr.nextv.atv.scenes.actor

import androidx.fragment.app.Fragment

/** The page of an actor and the media they play in. */
class ActorFragment : Fragment()
