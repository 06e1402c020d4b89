@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector

/**
 * Emits all the values from the given [channel] to this collector and cancels the [channel] when done
 * if [consume] parameter is `true`.
 */
public suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    // A collector that has already failed rethrows its exception instead of collecting
    if (this is ThrowingCollector) throw e
    // Keeps the failure so the channel is cancelled with the same cause.
    var cause: Throwable? = null
    try {
        while (true) {
            // Closing comes back as a result rather than an exception, so a normal close and a
            // close with a cause can be told apart.
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // A closed channel ends normally unless it was closed with a cause
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (t: Throwable) {
        cause = t
        // The failure is rethrown unchanged.
        throw t
    } finally {
        // If consume is false, the channel stays open for the caller even after a failure.
        if (consume) channel.cancelConsumed(cause)
    }
}
