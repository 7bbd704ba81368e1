// DeferredAction's names for navigation's back stack (GAPS T1).
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias BackStackState = androidx.navigation.NavigatorState
