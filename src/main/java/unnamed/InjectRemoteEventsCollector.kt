/*
 * Merges the mediator's remote load states with the pager's page events into one stream and
 * forwards it to this producer. Two collectors feed an unbatched combiner by index. Each page
 * event updates the shared loadStates holder and carries the latest remote state, while a
 * remote-state change emits a LoadStateUpdate built from the current snapshot. The inner channel
 * closes after both source flows finish, and closing it cancels both collectors.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun <Key : Any, Value : Any> SimpleProducerScope<PagingEvent<Value>>.injectRemoteEvents(
    pageEvents: PageEventSource<Key, Value>,
    pager: PageFetcherState<Key, Value>,
    loadStates: LoadStateHolder,
) {
    // Mediator load states and page events are combined without batching.
    val sources = simpleChannelFlow<PagingEvent<Value>> {
        // Counts the source flows still running, starting at two for the two entries in the array
        // below.
        val incompleteFlows = AtomicInteger(2)
        val combiner = UnbatchedFlowCombiner<LoadStates, PagingEvent<Value>> { remoteState, event, updateFrom ->
            val combined = if (updateFrom != CombineSource.RECEIVER) {
                when (event) {
                    is PagingEvent.Insert -> {
                        loadStates.set(event.sourceLoadStates)
                        event.copy(mediatorLoadStates = remoteState)
                    }
                    is PagingEvent.Drop -> {
                        loadStates.set(event.loadType, LoadState.NotLoading.Incomplete)
                        event
                    }
                    is PagingEvent.LoadStateUpdate -> {
                        loadStates.set(event.source)
                        PagingEvent.LoadStateUpdate(event.source, remoteState)
                    }
                }
            } else {
                PagingEvent.LoadStateUpdate(loadStates.snapshot(), remoteState)
            }
            send(combined)
        }
        val parentJob = Job()
        // Index 0 feeds remote states and index 1 feeds page events, in the same order as the
        // combiner's type arguments.
        arrayOf(pageEvents.getState(), pager.events).forEachIndexed { index, flow ->
            launch(parentJob) {
                try {
                    flow.collect { value ->
                        combiner.onNext(index, value)
                        // Yielding after each value gives the other collector a chance to run.
                        yield()
                    }
                } finally {
                    // The channel closes once both flows have completed.
                    if (incompleteFlows.decrementAndGet() == 0) {
                        close()
                    }
                }
            }
        }
        awaitClose { parentJob.cancel() }
    }
    sources.collect {
        send(it)
    }
}
