package model

/** A live TV channel. */
class Channel(val id: String)
