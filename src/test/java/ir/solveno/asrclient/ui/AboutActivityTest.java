/*
 * Checks that AboutActivity's day/night setting changes AppCompat's process-wide default night
 * mode, then puts the default back.
 */
package ir.solveno.asrclient.ui;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void nightSettingSwitchesTheNightMode() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.simulateDayNight(1);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is static and outlives the activity, so it is reset to follow the
        // system to keep later tests unaffected.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
