package coroutines

import kotlinx.coroutines.Dispatchers

/** The dispatchers that the app's jobs run on (GAPS T1): [io] is Dispatchers.IO. */
object AppDispatchers {
    val io get() = Dispatchers.IO
}
