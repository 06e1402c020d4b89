/*
 * gRPC call credentials that add the stored string as an ASCII "access-token" metadata header to
 * each call; the constructor rejects a null value.
 */
package unnamed;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.Status;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class StringValueSource extends CallCredentials {

    public final String value;

    public StringValueSource(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public void applyRequestMetadata(CallCredentials.RequestInfo request, Executor executor, CallCredentials.MetadataApplier callback) {
        // Runs on the executor gRPC supplies; any throwable while building or applying the
        // metadata fails the call with UNAUTHENTICATED carrying the cause.
        executor.execute(() -> {
            try {
                Metadata metadata = new Metadata();
                metadata.put(Metadata.Key.of("access-token", Metadata.ASCII_STRING_MARSHALLER), value);
                callback.apply(metadata);
            } catch (Throwable th) {
                callback.fail(Status.UNAUTHENTICATED.withCause(th));
            }
        });
    }

    @Override
    public void thisUsesUnstableApi() {
    }
}
