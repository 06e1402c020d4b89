/*
 * Starts the home activity for a signed-in account, visits the pay screen so the plans are
 * fetched, then opens the invite dialog and reads its message. The wait on the invite update time
 * in preferences orders the steps: the dialog must open only after the plans are stored, or it
 * would show its default days.
 */
package ir.solveno.asrclient.view.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Invite friends: once the plans are loaded, the invite screen tells the invite plan's days (360 h: 15, default 30). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class InviteScreenTest {
    @Test
    public void theInviteScreenShowsTheDaysOfTheServersInvitePlan() throws Exception {
        // try-with-resources closes the account after the check, even when it fails.
        try (SignedInAccount account = new SignedInAccount("09120000026")) {
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
            navController.navigate(R.id.action_nav_account_to_nav_pay_content);
            // Polls until the plan fetch has written a non-zero invite update time.
            SignedInAccount.idleUntil(() -> account.userManager.preferences.getLong("PREFERENCE_INVITE_UPDATE_TIME", 0L) != 0L);
            navController.navigate(R.id.action_homeRecyclerFragment_to_dialogInvite);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            TextView message = activity.findViewById(R.id.txtReferMessage);
            // The message format takes the day count twice; the invite plan's 360 hours / 24 = 15
            // days, given as the two digit strings.
            assertEquals(activity.getString(R.string.invite_share_message, "۱۵", "۱۵"), message.getText().toString());
        }
    }
}
