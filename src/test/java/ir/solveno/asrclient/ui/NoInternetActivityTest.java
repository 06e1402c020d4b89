/*
 * Checks the no-internet screen's retry button. While the device is offline, a click leaves the
 * screen open. Once online, a click finishes the screen and starts the activity named in the
 * nextActivity extra. The static setOnline helper sets the active network on the shadow
 * ConnectivityManager and then injects that same manager into the NetworkChecker singleton by
 * reflection. The @Before hook calls it, so each test starts offline.
 */
package ir.solveno.asrclient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.NetworkChecker;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {

    /**
     * Sets this test's connectivity; NetworkChecker is a process-wide singleton that keeps the
     * ConnectivityManager of its first caller, so it is pointed at this test's one.
     */
    static void setOnline(boolean online) throws ReflectiveOperationException {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo counts as online. A null active network is the offline
        // state.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The field is looked up by name at run time. If connectivityManager in NetworkChecker is
        // renamed, this throws NoSuchFieldException instead of failing an assertion.
        Field field = NetworkChecker.class.getDeclaredField("connectivityManager");
        field.setAccessible(true);
        field.set(NetworkChecker.getNetworkChecker(), cm);
    }

    @Before
    public void offline() throws ReflectiveOperationException {
        setOnline(false);
    }

    @Test
    public void retryOnlineClosesAndOpensNextActivity() throws ReflectiveOperationException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoInternetActivity.class)
                .putExtra("nextActivity", "MainActivity");
        NoInternetActivity activity = Robolectric.buildActivity(NoInternetActivity.class, intent).setup().get();
        activity.findViewById(R.id.btnRetry).performClick();
        // When offline, the click neither finishes the screen nor starts anything.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Only the connectivity changes, and the same activity instance is clicked again. The test
        // therefore relies on the retry handler checking the network on every click.
        setOnline(true);
        activity.findViewById(R.id.btnRetry).performClick();
        assertTrue(activity.isFinishing());
        // The extra holds the plain name MainActivity, and the started intent must resolve it to
        // the MainActivity class.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
