package ir.solveno.asrclient.view.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.Navigation;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The login host: it opens on the sign-in screen of its graph and listens for the SMS
 * consent broadcast until it is destroyed, also where Android 14 checks the receiver's export flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class LoginActivityTest {

    @Test
    public void opensSignInAndListensForSmsUntilDestroyed() {
        // As Android 14 does, refuse a receiver registered without an export flag by an app that targets 34 or higher.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        ActivityController<LoginActivity> controller;
        try {
            controller = Robolectric.buildActivity(LoginActivity.class).setup();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity activity = controller.get();
        assertEquals(R.id.SignInContentFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(
                new android.content.Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")));

        controller.destroy();
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(
                new android.content.Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")));
    }
}
