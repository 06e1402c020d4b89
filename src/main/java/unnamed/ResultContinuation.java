/*
 * Contract for a pending result that exposes its future, handles requests and events, receives
 * completion or failure, and reports whether it is cancelled or done.
 */
package unnamed;

public interface ResultContinuation<R> {
    ResultFuture<R> getResultFuture();

    Object handleRequest(RequestContext weContext);

    Object handleEvent(EventSource.EventContext eventContext);

    void onCompleted(CompletionHandle completedEventResponse);

    void onFailure(Throwable throwable);

    boolean isCancelled();

    boolean isDone();
}
