package livetv

/** A stream that a channel plays from. */
class Source

/** A request to play [source] from [position]. */
class SourceRequest(val source: Source, val position: Long)
