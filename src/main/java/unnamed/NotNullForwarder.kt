/*
 * Casts each emitted item to KeyValuePair and forwards its value to the delegate, dropping pairs
 * whose value is null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NotNullForwarder(@JvmField val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(pair: Any?) {
        val value = (pair as KeyValuePair).value

        if (value != null) {
            delegate.emit(value)
        }
    }
}
