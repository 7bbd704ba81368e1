package app.player

/** Whether a video was watched, and the status row's label for it. */
class PlaybackInfo(@JvmField val watched: Boolean) {
    val label get() = if (watched) "Watched" else "Not watched"
}
