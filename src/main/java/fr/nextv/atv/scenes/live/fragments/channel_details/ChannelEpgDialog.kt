package fr.nextv.atv.scenes.live.fragments.channel_details

import androidx.fragment.app.DialogFragment

/** The programme guide of the channel given under "channel_id". */
class ChannelEpgDialog : DialogFragment()
