package app.player

/** Where the video player is in its playback. */
enum class PlaybackState { Idle, Playing, Paused }
