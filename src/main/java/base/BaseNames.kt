// The names that DeferredAction imports for these library types (GAPS T1), pointed at them so that its lines stay.
package base

typealias KeyValuePair<A, B> = Pair<A, B>
typealias LazyValue = Lazy<*>

/** Reads a boxed kotlin.Result. */
object ResultUtils {
    fun exceptionOrNull(result: Any?) = (result as Result<*>).exceptionOrNull()
}
