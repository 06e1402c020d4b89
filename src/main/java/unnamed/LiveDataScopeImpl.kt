/*
 * Implements LiveDataScope by forwarding to a CoroutineLiveData target, running each call on
 * Dispatchers.Main.immediate added to the given context. emit calls clearSource before setting the
 * value, so a directly emitted value replaces any source attached through emitSource.
 */
package unnamed

import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal class LiveDataScopeImpl<T>(
    var target: CoroutineLiveData<T>,
    context: CoroutineContext
) : LiveDataScope<T> {

    private val b = context + Dispatchers.Main.immediate

    override suspend fun emit(value: T) = withContext(b) {
        target.clearSource()
        target.value = value
    }

    override suspend fun emitSource(source: LiveData<T>): DisposableHandle = withContext(b) {
        return@withContext target.emitSource(source)
    }
}
