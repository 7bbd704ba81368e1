package channelgroups

import android.content.Context
import common.Channel
import fr.nextv.atv.R
import items.BrowseItem

/** A group of channels that the live TV explorer lists. */
sealed class ChannelGroup : BrowseItem {
    abstract val channels: List<Channel>

    /** The title a card shows: the group's name, or the fixed title of a system group. */
    fun title(context: Context): String = when (this) {
        is CustomGroup -> name
        is UserGroup -> name
        is SystemGroup -> context.getString(type.title)
    }
}

/** A group that a playlist defines; it can be hidden. */
data class CustomGroup(val name: String, override val channels: List<Channel> = emptyList()) : ChannelGroup()

/** A group that the app keeps by itself. */
data class SystemGroup(val type: SystemGroupType, override val channels: List<Channel> = emptyList()) : ChannelGroup()

/** A group that the user made; it can be filled, renamed and deleted. */
data class UserGroup(val name: String, override val channels: List<Channel> = emptyList()) : ChannelGroup()

/** The kinds of [SystemGroup], with their titles. */
enum class SystemGroupType(val title: Int) { Favorites(R.string.favourites), RecentlyWatched(R.string.recently_watched), RecentlyAdded(R.string.recently_added) }
