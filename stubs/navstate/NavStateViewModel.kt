// Stands in for navigation-runtime's internal NavControllerViewModel (Kotlin-internal, not callable).
package navstate

import androidx.lifecycle.ViewModel

/** The view model that keeps a NavController's per-entry view model stores. */
class NavStateViewModel : ViewModel()
