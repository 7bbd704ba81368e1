// Stands in for paging-common's internal RemoteMediatorAccessor state: AccessorState, BlockState,
// LoadType and PendingRequest (paging is not on Maven Central).
package paging

/** The direction of a load. */
enum class LoadDirection { REFRESH, PREPEND, APPEND }

/** Whether loads in a direction may run. */
enum class LoadBlockState { UNBLOCKED, REQUIRES_REFRESH }

/** A load waiting for the remote mediator. */
class PendingRequest

/** The remote mediator's state: a block state per direction and the pending requests. */
class MediatorState {
    @JvmField val blockStates = Array(3) { LoadBlockState.UNBLOCKED }
    @JvmField val pendingRequests = ArrayDeque<PendingRequest>()

    fun setBlockState(direction: LoadDirection, state: LoadBlockState) {
        blockStates[direction.ordinal] = state
    }
}
