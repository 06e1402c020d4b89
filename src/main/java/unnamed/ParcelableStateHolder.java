/*
 * Contract for objects whose state is saved and restored as a Parcelable.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableStateHolder {
    void setState(Parcelable state);

    Parcelable getState();
}
