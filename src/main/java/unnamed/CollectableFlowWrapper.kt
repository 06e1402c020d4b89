/*
 * Wraps a flow of key-value pairs so that its collectors receive only each pair's non-null value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectableFlowWrapper(@JvmField val source: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(NotNullForwarder(collector))
    }
}
