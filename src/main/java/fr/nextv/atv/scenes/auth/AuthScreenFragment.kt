package fr.nextv.atv.scenes.auth

import androidx.fragment.app.Fragment

/** The sign-in screen. */
class AuthScreenFragment : Fragment()
