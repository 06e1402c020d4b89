package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends first and resumes with the exception from a task dispatched on Dispatchers.Default.
suspend fun suspendAndThrow(e: Exception): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    Dispatchers.Default.dispatch(continuation.context, Runnable {
        // Intercepted so the caller resumes on its own dispatcher, not the Default thread.
        continuation.intercepted().resumeWithException(e)
    })
    // Never throws directly; the caller always suspends first.
    COROUTINE_SUSPENDED
}
