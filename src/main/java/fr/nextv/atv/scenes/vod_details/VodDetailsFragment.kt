package fr.nextv.atv.scenes.vod_details

import androidx.fragment.app.Fragment

/** The VOD details destination, reached with a media id and kind. */
class VodDetailsFragment : Fragment()
