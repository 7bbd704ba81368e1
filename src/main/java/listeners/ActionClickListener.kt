package listeners

import channelgroups.ChannelGroup
import fr.nextv.atv.scenes.live.LiveTvViewModel

/** A click action of a sheet row, by kind: 2, hide the custom group b from the groups of view model c (a Lazy). */
class ActionClickListener(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> ((c as Lazy<*>).value as LiveTvViewModel).replaceGroup(b as ChannelGroup, null)
        }
    }
}
