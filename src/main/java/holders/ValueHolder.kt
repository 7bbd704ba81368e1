package holders

/** Holds one value for a later read. */
class ValueHolder(val value: Any?)
