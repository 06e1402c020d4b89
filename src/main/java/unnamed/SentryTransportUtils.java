/*
 * Sends a Sentry envelope through the given transport, passing null as the second argument.
 */
package unnamed;

import io.sentry.SentryEnvelope;
import io.sentry.transport.ITransport;

public final class SentryTransportUtils {
    public static void sendEnvelope(ITransport transport, SentryEnvelope envelope) {
        transport.send(envelope, null);
    }
}
