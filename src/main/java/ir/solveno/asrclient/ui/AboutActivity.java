/*
 * An about screen built on MyAppCompatActivity that adds nothing to onCreate, ignores help, and
 * returns true from onCreateOptionsMenu without adding items; its one helper switches the app-wide
 * AppCompat night mode.
 */
package ir.solveno.asrclient.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatDelegate;

public class AboutActivity extends MyAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    void manageHelpItemSelected() {

    }

    /**
     * Maps 0 to day, 1 to night and 3 to following the system; any other value matches no case and
     * changes nothing. Day and night call setDefaultNightMode only when the current configuration
     * differs.
     */
    void simulateDayNight(int currentSetting) {
        final int DAY = 0;
        final int NIGHT = 1;
        final int FOLLOW_SYSTEM = 3;
        final int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentSetting) {
            case DAY:
                if (currentNightMode != Configuration.UI_MODE_NIGHT_NO) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                break;
            case NIGHT:
                if (currentNightMode != Configuration.UI_MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                break;
            case FOLLOW_SYSTEM:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }
}
