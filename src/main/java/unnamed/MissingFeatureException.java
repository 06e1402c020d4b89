/*
 * An UnsupportedOperationException that carries the Feature that was not available.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        // String.valueOf turns a null feature into "null", giving "Missing null".
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
