package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] on the main thread and returns its result. */
suspend fun <T> withUi(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
