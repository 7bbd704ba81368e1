package app.lambdas

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// The library calls of DeferredAction under the names it writes them with (GAPS T1), so that its lines stay.

internal fun Fragment.p(id: Int) = getString(id)
internal fun Fragment.q(id: Int, arg: Any) = getString(id, arg)
internal fun Fragment.o() = childFragmentManager
internal fun Fragment.l() = parentFragmentManager
internal fun DialogFragment.c0(fm: FragmentManager, tag: String) = show(fm, tag)
internal fun AndroidViewModel.f() = getApplication<Application>()
internal fun <T> MutableStateFlow<T>.publish(value: T) { this.value = value }
internal val NavigatorState.entries get() = backStack
internal fun NavigatorState.complete(entry: NavBackStackEntry) = markTransitionComplete(entry)

/** Starts [task], a coroutine body, in [scope] the way launch$default(scope, context, start, block, mask) does; [mask] is unused. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart?, task: Any, mask: Int) =
    scope.launch(context, start ?: CoroutineStart.DEFAULT, task as suspend CoroutineScope.() -> Unit)
