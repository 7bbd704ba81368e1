package player

/** How the picture fits the screen. */
enum class AspectRatio { Fit, Fill, Zoom }
