/*
 * Opens the feedback screen through the app's navigation graph in LaunchContentActivity, with a
 * SignedInAccount whose backend records each feedback it receives. It waits for
 * FeedbackDetailFragment to fill the screen's content container and reads that fragment's binding.
 * It first submits with no content text and checks the error, then fills and submits the form and
 * inspects the JSON the backend got. The try-with-resources closes the account even when an
 * assertion fails.
 */
package ir.solveno.asrclient.view.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FragmentFeedbackBinding;

/** Feedback screen: the server's units are offered; an empty text is refused with its error, a filled form reaches the server with the chosen unit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class FeedbackScreenTest {
    @Test
    public void anEmptyTextIsRefusedAndAFilledFormReachesTheServer() throws Exception {
        try (SignedInAccount account = new SignedInAccount("09120000062")) {
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_homeFragment_to_feedbackSubjectFragment);
            // Idling after navigate lets the destination fragment be created before it is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle();
            // The current screen is the nav host's primary navigation fragment, and the form lives
            // in that screen's own child fragment manager.
            Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            SignedInAccount.idleUntil(() -> screen.getChildFragmentManager().findFragmentById(R.id.content) instanceof FeedbackDetailFragment);
            FragmentFeedbackBinding form = ((FeedbackDetailFragment) screen.getChildFragmentManager().findFragmentById(R.id.content)).binding;
            // Two units, the number the account's backend serves.
            assertEquals(2, form.unitSpinner.getCount());

            form.emailEditText.setText("sara@example.com");
            form.submitButton.performClick();
            // An email alone is not enough: the empty content is refused with this error.
            assertEquals(activity.getString(R.string.empty_content_error), form.contentEditText.binding.errorTextView.getText().toString());

            // Spinner index 1 is expected to send unit_id 2, as asserted below.
            form.unitSpinner.setSelection(1);
            form.identifierEditText.setText("Sales");
            // Padded with spaces; the sent text is expected trimmed.
            form.contentEditText.setText("  A plan for our team?  ");
            form.submitButton.performClick();
            SignedInAccount.idleUntil(() -> !account.backend.feedback.isEmpty());
            // Exactly one entry, so the refused first submit sent nothing.
            assertEquals(1, account.backend.feedback.size());
            JSONObject sent = account.backend.feedback.get(0);
            assertEquals(2, sent.getInt("unit_id"));
            assertEquals("A plan for our team?", sent.getString("text"));
            assertEquals("Sales", sent.getString("subject"));
            assertEquals("sara@example.com", sent.getString("email"));
        }
    }
}
