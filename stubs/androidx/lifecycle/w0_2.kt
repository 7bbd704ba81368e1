// Stands in for lifecycle-viewmodel-savedstate's internal SavedStateHandlesVM (Kotlin-internal, not callable).
package androidx.lifecycle

/** The view model that keeps an owner's saved-state handles. */
class w0_2 : ViewModel()
