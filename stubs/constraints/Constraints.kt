// Stands in for WorkManager's ConstraintController, ConstraintListener and ConstraintTracker
// (androidx.work.impl.constraints; WorkManager is not on Maven Central).
package constraints

/** Listens to one constraint's tracker. */
interface ConstraintListener

/** Tracks one constraint for its listeners; stops when none is left. */
abstract class ConstraintTracker {
    @JvmField val lock = Any()
    @JvmField val listeners = LinkedHashSet<ConstraintListener>()

    abstract fun stopTracking()
}

/** Decides one constraint from its tracker. */
abstract class ConstraintController(@JvmField val tracker: ConstraintTracker)
