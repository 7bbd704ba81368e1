package flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The names that the live TV files give the state flows they read (GAPS T1: StateFlow, MutableStateFlow). */
typealias ObservableValue = StateFlow<*>
typealias WritableValue = MutableStateFlow<*>

/** Sets the flow's value, as the files do on their states. */
fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}
