package app.vod.ui

import app.cards.ImageCardItem
import common.MediaItem

/** A button of the details header: its label, optional icon and what a click does. */
class VodAction(@JvmField val label: String, @JvmField val iconRes: Int?, val onClick: () -> Unit)

/** The details header: texts, logo, the action buttons, related cards and the play action. */
class VodDetailsHeader(
    val title: String,
    val metadata: String,
    val overview: String,
    val logo: String?,
    val actions: List<VodAction>,
    val related: List<ImageCardItem>,
    val play: () -> Unit,
)

/** A titled row of season cards. */
class SeasonRow(val title: String, val items: List<MediaItem>)

/** The audio, subtitle and video tracks of a video. */
class TrackInfo(@JvmField val audio: List<String>, @JvmField val subtitles: List<String>, @JvmField val video: String)
