package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values downstream while the predicate holds and aborts the flow at the first rejected value.
 */
class TakeWhileCollector<T>(
    @JvmField val predicate: suspend (T) -> Boolean,
    @JvmField val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * A rejected value is never forwarded; the abort exception is built with this collector.
     */
    override suspend fun emit(value: T) {
        if (predicate(value)) downstream.emit(value)
        else throw AbortFlowException(this)
    }
}
