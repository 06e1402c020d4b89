/*
 * Builds the main host, takes its no-internet banner and drives a LaunchObserver built on the
 * activity with connection changes. After each change the main looper advances 400 ms so the slide
 * can finish before visibility is read.
 */
package ir.solveno.asrclient.view.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LaunchObserver;

/**
 * The main host: losing the connection slides the no-internet banner in, getting it back
 * slides it out and takes it out of the layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class LaunchContentActivityTest {

    @Test
    public void connectivityBannerFollowsTheConnection() {
        LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        View banner = activity.findViewById(R.id.no_internet_view);
        // The observer is created here rather than taken from the activity, so the test can call
        // onChanged itself without a real network change.
        LaunchObserver observer = new LaunchObserver(activity, 0);

        observer.onChanged(Boolean.FALSE);
        // Reading visibility before this advance could still see the earlier state.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Once the connection is back the banner ends as GONE, not INVISIBLE, so it no longer
        // takes layout space.
        observer.onChanged(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
