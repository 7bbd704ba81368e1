package coroutines

import kotlinx.coroutines.Dispatchers

/** The dispatchers that the app's jobs run on (GAPS T1): [io] is Dispatchers.IO. */
object AppDispatchers {
    val io get() = Dispatchers.IO
}

/** The dispatchers that the live TV cards and group tasks run on (GAPS T1): [background] is Dispatchers.IO. */
object WorkDispatchers {
    val background get() = Dispatchers.IO
}
