package unnamed;

import java.util.concurrent.Executor;

public final class StringValueSource extends Fetcher {

    public final String value;

    /**
     * A null value is rejected here, before the source can be used.
     */
    public StringValueSource(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public void dispatch(Fetcher.RequestInfo request, Executor executor, Fetcher.MetadataApplier callback) {
        // No work runs on the calling thread; delivery happens on the given executor.
        executor.execute(new DispatchRunnable(this, callback));
    }
}
