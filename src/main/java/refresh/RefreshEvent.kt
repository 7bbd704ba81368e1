package refresh

/** How far a refresh has gone. */
enum class RefreshStatus { Scheduled, Running, Done, Failed }

/** A refresh of a playlist or an EPG source, at its status. */
sealed class RefreshEvent(val status: RefreshStatus)

class PlaylistRefresh(@JvmField val playlist: Playlist, status: RefreshStatus) : RefreshEvent(status)
class EpgRefresh(@JvmField val source: EpgSource, status: RefreshStatus) : RefreshEvent(status)

class Playlist(@JvmField val name: String)
class EpgSource(@JvmField val name: String)
