package fr.nextv.atv.scenes.live.fragments.channel_details

import androidx.fragment.app.DialogFragment

/** The details of a channel: its groups and actions. */
class ChannelDetailsDialog : DialogFragment()
