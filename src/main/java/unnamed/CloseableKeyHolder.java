package unnamed;

import java.io.Closeable;

public abstract class CloseableKeyHolder extends Dispatcher2 implements Closeable {
  // Validates the base key and cast function used for this dispatcher type.
  static {
    // Runs once, when the class is first initialized, before any subclass instance exists.
    Dispatcher2.Key baseKey = Dispatcher2.baseKey;
    DispatcherSafeCast safeCast = DispatcherSafeCast.instance;
    r61.e(baseKey, "baseKey");
    r61.e(safeCast, "safeCast");
  }
}
