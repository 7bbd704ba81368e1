// DeferredAction's names for the state flows it reads and writes (GAPS T1).
package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias StateSource = StateFlow<Any?>
typealias ActionSheetAdapter = MutableStateFlow<Any?>
