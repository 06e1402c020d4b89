/*
 * Forwards upstream values but drops each one whose key the equivalence calls equal to the key of
 * the last value passed on.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DistinctFlowImpl<T>(
    val upstream: Flow<T>,
    val keySelector: (T) -> Any?,
    val keyEquivalence: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val previousKey = Ref.ObjectRef<Any?>()
        // The UNINITIALIZED marker lets the first value through even when its key is null, and
        // each collect call starts fresh.
        previousKey.element = UNINITIALIZED
        upstream.collect { value ->
            val key = keySelector(value)
            if (
                previousKey.element === UNINITIALIZED || !keyEquivalence(
                    previousKey.element, key
                )
            ) {
                previousKey.element = key
                collector.emit(value)
            }
        }
    }
}
