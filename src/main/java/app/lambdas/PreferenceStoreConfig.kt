package app.lambdas

/** A preferences store; its file is named after [name]. */
class PreferenceStoreConfig(val name: String)
