/*
 * Checks the trash bin view model against a test server. Two documents are saved through the REST
 * API, fetched through the repository and trashed, and the view model's trash list must then show
 * both. Restoring one and deleting the other must each report SUCCESS and empty the list. After a
 * fresh fetch, the restored document must be in the local database with deletion status 0 and the
 * deleted one must be gone.
 */
package ir.solveno.asrclient.view.ui.trashbin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static unnamed.MarksTestServer.last;
import static unnamed.MarksTestServer.run;
import static unnamed.MarksTestServer.settled;

import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto;
import ir.solveno.asrclient.utils.data.Resource;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ListItem;
import unnamed.MarksTestServer;
import unnamed.TrashItem;

/** Trash bin: the trashed documents are listed; one is restored, the other deleted for good, on the server too. */
@RunWith(RobolectricTestRunner.class)
public class TrashBinRecyclerViewModelTest {
    /**
     * Created inside the test and stopped in tearDown, so each run gets its own server.
     */
    private MarksTestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void trashedDocumentsAreListedThenRestoredOrDeletedForGood() throws Exception {
        server = new MarksTestServer();
        String kept = server.appApi.saveDocument(new SaveDocumentRequestDto("Kept", "salam", null, null)).execute().body().getUuid();
        String dropped = server.appApi.saveDocument(new SaveDocumentRequestDto("Dropped", "khodahafez", null, null)).execute().body().getUuid();
        // Runs a document fetch to its last emission before trashing, so the trash step acts on
        // documents the repository has already loaded.
        last(server.repository.getDocuments(true, null));
        last(server.repository.trashDocuments(List.of(kept, dropped)));
        TrashBinRecyclerViewModel viewModel = new TrashBinRecyclerViewModel(server.repository);
        // Rows follows the view model's trash list as it changes. await(2) waits for two rows, and
        // await(0) below waits for the emptied list. Each row is cast to TrashItem to read its
        // uuid, and the uuids are compared as sets so row order does not matter.
        MarksTestServer.Rows<ListItem> rows = new MarksTestServer.Rows<>(viewModel.getTrashItems());
        assertEquals(Set.of(kept, dropped), rows.await(2).stream().map(row -> ((TrashItem) row).documentEntity.getUuid()).collect(Collectors.toSet()));

        viewModel.restoreDocuments(List.of(kept));
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.getRestoreResult()).getStatus());
        viewModel.deleteDocuments(List.of(dropped));
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.getDeleteResult()).getStatus());

        // Both documents must leave the trash list before the database is checked. The second
        // fetch brings the local copy in line with the server before the two lookups.
        rows.await(0);
        last(server.repository.getDocuments(true, null));
        // run blocks on the DAO's suspend lookup; a null result means no row with that uuid
        // exists.
        DocumentEntity restored = run((s, c) -> server.database.documentDao().getDocumentByUuid(kept, c));
        DocumentEntity deleted = run((s, c) -> server.database.documentDao().getDocumentByUuid(dropped, c));
        assertEquals(Integer.valueOf(0), restored.getDeletion_status());
        assertNull(deleted);
    }
}
