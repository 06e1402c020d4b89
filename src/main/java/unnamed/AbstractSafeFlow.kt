/*
 * Collects by wrapping the collector in a SafeCollector tied to the calling coroutine's context
 * and running the flow's block on it.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class AbstractSafeFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as BlockFlow<T>).block(safeCollector)
        } finally {
            // Sits in finally, so the release happens whether the block finishes or throws.
            safeCollector.releaseIntercepted()
        }
    }
}
