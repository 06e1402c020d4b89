package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun PageFetcherState<*, *>.consumeHints() {
    val holder = fetchState
    // The hints flow is built while the state lock is held
    val hintsFlow = holder.mutex.withLock {
        val s = holder.state
        val hintFlow = s.hints.asFlow()
        HintsFlow({ s.onHintsStart() }, hintFlow)
    }
    // Consumed outside the lock, so collecting hints never holds the state mutex.
    consumeHints(hintsFlow, LoadDirection.PREPEND)
}
