/*
 * Static helpers that take a processor, an item and a hint, ignore the processor and hint, and
 * return the same event or transaction object.
 */
package unnamed;

import io.sentry.EventProcessor;
import io.sentry.SentryEvent;
import io.sentry.protocol.SentryTransaction;

// Default processing for an EventProcessor: items pass through unchanged.
public final class SentryProcessors {
   public static SentryEvent processEvent(EventProcessor processor, SentryEvent event, Object hint) {
      return event;
   }

   public static SentryTransaction processTransaction(EventProcessor processor, SentryTransaction transaction, Object hint) {
      return transaction;
   }
}
