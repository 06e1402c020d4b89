/*
 * Launches the main activity and navigates to the web page destination with a url and a
 * back-button flag. Robolectric's WebView shadow must report exactly that url as loaded. The test
 * then calls the page's "SolveNo" JavaScript interface directly with "true", as page script would.
 * It expects the success toast and a return to the start destination.
 */
package ir.solveno.asrclient.view.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The in-app web page (payment): it loads its address, and the page's SolveNo.paymentResult("true") tells the user and leaves the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class WebViewScreenTest {
    @Test
    public void thePageLoadsItsAddressAndAPaidResultLeavesIt() {
        LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Remembered so the end of the test can check that a paid result navigates back to where
        // the activity started.
        int home = navController.getCurrentDestination().getId();
        Bundle arguments = new Bundle();
        arguments.putBoolean("IS_BACK_ENABLED", false);
        arguments.putString("url", "https://pay.example/redirect/41");
        // The bundle keys must match the argument names the destination reads. idleFor then lets
        // the navigation and the fragment's view creation finish on the main looper before the
        // view is looked up.
        navController.navigate(R.id.action_nav_account_to_nav_web_address, arguments);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        WebView page = activity.findViewById(R.id.webView);
        assertEquals("https://pay.example/redirect/41", shadowOf(page).getLastLoadedUrl());
        ((WebViewDetailFragment) shadowOf(page).getJavascriptInterface("SolveNo")).paymentResult("true");
        // Idling the main looper runs any work paymentResult posted before the toast and the
        // destination are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.success_payment_2), ShadowToast.getTextOfLatestToast());
        assertEquals(home, navController.getCurrentDestination().getId());
    }
}
