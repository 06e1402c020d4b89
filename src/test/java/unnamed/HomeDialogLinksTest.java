/*
 * Checks the intents started by two callbacks: the update dialog's commit and the open action for
 * an exported file. Each test hosts a plain Fragment in a fresh FragmentActivity, so the callback
 * has an activity to start from. The started intent is then read back through Robolectric's
 * activity shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import ir.solveno.asrclient.utils.data.Resource;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Update prompt and the export snackbar's "open": the intents they start. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogLinksTest {
    private Fragment hostedFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so requireActivity works in the callback
        // without idling the looper.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        return fragment;
    }

    @Test
    public void theUpdateButtonOpensThisAppInTheStore() {
        Fragment fragment = hostedFragment();

        new UpdateDialogCallback(fragment).onCommit("");

        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The store link names the app's own package.
        assertEquals("market://details?id=ir.solveno.asrclient", started.getDataString());
    }

    @Test
    public void openingAnExportViewsTheSavedFileThroughTheProvider() throws Exception {
        Fragment fragment = hostedFragment();
        // FileProvider keeps each authority's roots in a static map; under Robolectric an earlier test's storage folder would stay in it.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The file goes in the external Downloads folder. The expected URI shows the provider maps
        // that folder to its "downloads" path segment.
        File downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File saved = new File(downloads, "note.pdf");
        Files.write(saved.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        // The saved File is the Resource's last constructor argument; apart from the status and
        // its "SUCCESS" code, every other argument is null.
        Resource<Object> resource = new Resource<>(Resource.Status.SUCCESS, null, null, "SUCCESS", null, saved);

        new OpenExportedFileListener(fragment, resource).onCommit("");

        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("content://ir.solveno.asrclient.provider/downloads/note.pdf", started.getDataString());
        // The MIME type is set along with the data, so the chosen viewer is one that opens PDFs.
        assertEquals("application/pdf", started.getType());
    }
}
