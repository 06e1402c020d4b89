/*
 * Opens the trash screen through the home-to-trash navigation action using the DocumentRowScreen
 * helper, taps a row, and expects the editor to have been opened with the source tag SOURCE_TRASH.
 */
package ir.solveno.asrclient.view.ui.trashbin;

import static org.junit.Assert.assertEquals;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DocumentRowScreen;

/** Trash bin: a tap on a trashed document's row opens it in the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class TrashBinScreenTest {
    @Test
    public void aTapOnATrashedDocumentOpensItInTheEditor() throws Exception {
        // try-with-resources closes the screen helper even when an assertion fails.
        try (DocumentRowScreen screen = new DocumentRowScreen(2, R.id.action_homeRecyclerFragment_to_trashFragment)) {
            screen.tapRow(TrashBinRecyclerFragment.class);
            assertEquals("SOURCE_TRASH", screen.openedDocument());
        }
    }
}
