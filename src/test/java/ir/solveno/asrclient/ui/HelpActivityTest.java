/*
 * Opens HelpActivity with a title and an asset file name in its intent extras. It checks that the
 * page is loaded into the WebView under that title, and that a file name with no matching asset
 * makes the screen finish.
 */
package ir.solveno.asrclient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import ir.solveno.asrclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Builds the intent with the EXTRA_TITLE and EXTRA_HELP_FILE extras and runs the activity
     * through setup, so create, start and resume have all run before the caller looks at it.
     */
    private HelpActivity start(String file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("EXTRA_TITLE", "راهنمای تایپ رقمی")
                .putExtra("EXTRA_HELP_FILE", file);
        return Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAssetPageUnderItsTitle() {
        HelpActivity activity = start("numbering.html");
        assertEquals("راهنمای تایپ رقمی", activity.getTitle().toString());
        WebView webView = activity.findViewById(R.id.helpWebView);
        // The shadow keeps the last loadDataWithBaseURL call, so this checks that the page content
        // was passed in as data and holds text from the asset.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("۱۳۹۸/۰۳/۱۵"));
    }

    @Test
    public void missingPageClosesTheScreen() {
        // The check comes right after setup, so the screen closes during its own start.
        assertTrue(start("missing.html").isFinishing());
    }
}
