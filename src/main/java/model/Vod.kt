package model

import holders.ValueHolder

/** A movie or a series of the VOD catalogue. */
class Vod(private val id: String, val name: ValueHolder, val series: Boolean) {
    fun id() = id
}
