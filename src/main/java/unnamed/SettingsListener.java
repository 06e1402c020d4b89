package unnamed;

import androidx.lifecycle.Observer;

import ir.solveno.ApplicationLauncher;

public final /* synthetic */ class SettingsListener implements Observer<Object> {
    public static final /* synthetic */ SettingsListener INSTANCE = new SettingsListener();

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = ApplicationLauncher.DEFAULT_VALUE;
        // A null value leaves AppSettings.connected unchanged; any non-Boolean argument throws
        // ClassCastException at the cast.
        if (bool != null) {
            AppSettings.connected = bool;
        }
    }
}
