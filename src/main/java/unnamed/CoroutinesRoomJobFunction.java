/*
 * Coroutine body that runs a blocking Callable and hands the outcome to a waiting
 * CancellableContinuation. invoke builds a fresh instance through create, which copies the
 * callable and the continuation, and then starts it with invokeSuspend. The body resumes the
 * continuation either with the value or with a failure that wraps the thrown Throwable, then
 * returns Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomJobFunction extends SuspendLambda implements Function2 {
    public final Callable<Object> callable;
    public final CancellableContinuation<Object> continuation;

    public CoroutinesRoomJobFunction(Callable<Object> callable, CancellableContinuation<Object> cancellableContinuation, Continuation<? super CoroutinesRoomJobFunction> continuation) {
        // Arity 2 matches the two-argument invoke required by Function2.
        super(2, (Continuation) continuation);
        this.callable = callable;
        this.continuation = cancellableContinuation;
    }

    // Runs the callable and resumes the continuation with its result or failure.
    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was started with a failure result, this rethrows it before the callable
        // ever runs.
        ResultHelper.throwOnFailure(result);
        try {
            Object value = this.callable.call();
            this.continuation.resumeWith(value);
        } catch (Throwable th) {
            // A Throwable from call() goes to the waiting continuation as a failure instead of
            // escaping this coroutine.
            this.continuation.resumeWith(ResultHelper.createFailure(th));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CoroutinesRoomJobFunction(this.callable, this.continuation, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj is only passed through to create; obj2 becomes the completion continuation of the
        // new instance.
        return ((CoroutinesRoomJobFunction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
