// Stands in for WorkManager's WorkSpec (androidx.work.impl.model; WorkManager is not on Maven Central).
package work

/** A stored work request; periodic when it has a repeat interval. */
class WorkSpecEntry(private val intervalDuration: Long) {
    fun isPeriodic() = intervalDuration != 0L
}
