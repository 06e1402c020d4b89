/*
 * Opens the archive screen through a shared row-screen helper seeded with one document. It taps
 * that row in the archive list fragment and checks the source tag the editor was opened with.
 */
package ir.solveno.asrclient.view.ui.archive;

import static org.junit.Assert.assertEquals;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DocumentRowScreen;

/** Archive: a tap on an archived document's row opens it in the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class ArchiveScreenTest {
    @Test
    public void aTapOnAnArchivedDocumentOpensItInTheEditor() throws Exception {
        try (DocumentRowScreen screen = new DocumentRowScreen(1, R.id.action_homeRecyclerFragment_to_archiveFragment)) {
            screen.tapRow(ArchiveRecyclerFragment.class);
            assertEquals("SOURCE_ARCHIVE", screen.openedDocument());
        }
    }
}
