/*
 * Signs in a test account, opens the writing-marks screen by navigation, and clicks the bottom app
 * bar's navigation button. The web view destination must then be current and loaded with the guide
 * address. BottomAppBar has no direct accessor for its navigation button, so the button is found
 * by scanning the bar's child views.
 */
package ir.solveno.asrclient.view.ui.writing_marks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomappbar.BottomAppBar;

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

/** Writing-marks guide: the bottom bar's guide button opens the guide page in the in-app web view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class WritingMarksGuideTest {
    @Test
    public void theGuideButtonOpensTheGuidePage() throws Exception {
        // The account is closed when the block ends, whatever the outcome of the assertions.
        try (SignedInAccount account = new SignedInAccount("09120000045")) {
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
            navController.navigate(R.id.action_settingRecyclerFragment_to_writingMarksFragment);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The shown screen is the nav host's primary navigation fragment, reached through the
            // host fragment's child fragment manager.
            WritingMarksContentFragment screen = (WritingMarksContentFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            BottomAppBar bar = screen.getBinding().bottomAppBar;
            // The navigation button is the ImageButton child whose drawable is the same instance
            // as the bar's navigation icon. The identity comparison picks it out from any other
            // image buttons, and each match is clicked.
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == bar.getNavigationIcon()) child.performClick();
            }
            // Lets the click's navigation and the web view's load run before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            assertEquals(R.id.webViewContentFragment, navController.getCurrentDestination().getId());
            WebView page = activity.findViewById(R.id.webView);
            // The expected address must match the one the screen builds, query string included.
            assertEquals("https://api.asrservice.example/v1/main-app/app-description?key=handwriting_guide", shadowOf(page).getLastLoadedUrl());
        }
    }
}
