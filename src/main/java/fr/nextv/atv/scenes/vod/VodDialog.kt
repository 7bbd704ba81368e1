package fr.nextv.atv.scenes.vod

import androidx.fragment.app.DialogFragment

/** The dialog of a VOD item's actions. */
class VodDialog : DialogFragment()
