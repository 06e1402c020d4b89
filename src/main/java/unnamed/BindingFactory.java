package unnamed;

import android.os.Bundle;

/**
 * Result callback of the settings sheet opened by FloatingViewActivity. The settings apply as they
 * are changed, so a result carries nothing for the activity to do.
 */
public final class BindingFactory implements ResultCallback {
    @Override
    public void onResult(int resultCode, Bundle resultData) {
    }
}
