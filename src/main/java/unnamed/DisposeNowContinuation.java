/*
 * Coroutine body that disposes one EmittedSource and returns Unit. create builds a fresh instance
 * bound to the same source for each new completion. invoke runs the same failure check and
 * disposal directly, without suspending.
 */
package unnamed;

import androidx.annotation.NonNull;

@CoroutineDebugInfo(c = "androidx.lifecycle.EmittedSource$disposeNow$2", f = "CoroutineLiveData.kt", l = {}, m = "invokeSuspend")
public final class DisposeNowContinuation extends SuspendLambda implements Function2
{
	public final EmittedSource source;

	@Override
	public final Object invokeSuspend(@NonNull Object $result)
	{
		// Rethrows if the coroutine was resumed with a failure, so disposal runs only on a normal
		// resume.
		ResultHelper.throwOnFailure($result);

		EmittedSource.disposeSource(source);
		return Unit.INSTANCE;
	}

	public DisposeNowContinuation(EmittedSource source, Continuation<? super DisposeNowContinuation> completion)
	{
		super(2, (Continuation) completion);
		this.source = source;
	}

	@NonNull
	@Override
	public final Continuation<Unit> create(Object value, @NonNull Continuation<?> completion)
	{
		return (Continuation<Unit>) (Continuation) new DisposeNowContinuation(source, (Continuation) completion);
	}

	@Override
	public Object invoke(Object value, Object value2)
	{
		var completion = (Continuation) value2;
		var source = this.source;

		new DisposeNowContinuation(source, completion);

		var result = Unit.INSTANCE;
		ResultHelper.throwOnFailure(result);
		EmittedSource.disposeSource(source);
		return result;
	}
}
