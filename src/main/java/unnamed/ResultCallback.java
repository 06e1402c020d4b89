/*
 * Callback that receives a result code and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract interface ResultCallback {
    void onResult(int resultCode, Bundle resultData);

    public static final class DefaultImpls {
        public static void onResult(ResultCallback resultCallback, int i, Bundle bundle, int i2, Object obj) {
            // Mask bit 2 marks the bundle as omitted; for example, mask 2 replaces it with a new
            // empty Bundle.
            if ((i2 & 2) != 0) {
                bundle = new Bundle();
            }
            resultCallback.onResult(i, bundle);
        }
    }
}
