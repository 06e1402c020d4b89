/*
 * Passes each error, with the inherited context, to CoroutineScopeFactory.handleException, then
 * always returns true.
 */
package unnamed;

public class LoggingErrorHandler extends ErrorHandlerBase<Unit> {
    public LoggingErrorHandler(ErrorParent errorParent, boolean isDebug) {
        super(errorParent, true, isDebug);
    }

    @Override
    public boolean onError(Throwable error) {
        CoroutineScopeFactory.handleException(this.context, error);
        return true;
    }
}
