/*
 * Seeds a test server with two saved documents, loads them through the repository and archives
 * both. The test then watches the archive view model's items through a Rows helper. One document
 * is restored and the other trashed, and each result is waited on until it settles. After that the
 * archive list is expected to be empty and the local database to hold each document's new deletion
 * status.
 */
package ir.solveno.asrclient.view.ui.archive;

import static org.junit.Assert.assertEquals;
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

import unnamed.ArchiveItem;
import unnamed.ListItem;
import unnamed.MarksTestServer;

/** Archive: the archived documents are listed; one is un-archived, the other moved to the trash. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveRecyclerViewModelTest {
    private MarksTestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void archivedDocumentsAreListedThenUnarchivedOrTrashed() throws Exception {
        server = new MarksTestServer();
        String kept = server.appApi.saveDocument(new SaveDocumentRequestDto("Kept", "salam", null, null)).execute().body().getUuid();
        String dropped = server.appApi.saveDocument(new SaveDocumentRequestDto("Dropped", "khodahafez", null, null)).execute().body().getUuid();
        // The document list is fetched before archiving, so the repository acts on documents it
        // has already loaded.
        last(server.repository.getDocuments(true, null));
        last(server.repository.archiveDocuments(List.of(kept, dropped)));
        ArchiveRecyclerViewModel viewModel = new ArchiveRecyclerViewModel(server.repository);
        MarksTestServer.Rows<ListItem> rows = new MarksTestServer.Rows<>(viewModel.getArchiveItems());
        // await(2) waits for two rows, and comparing uuids as sets ignores their order.
        assertEquals(Set.of(kept, dropped), rows.await(2).stream().map(row -> ((ArchiveItem) row).getDocument().getUuid()).collect(Collectors.toSet()));

        viewModel.restoreDocuments(List.of(kept));
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.getRestoreResult()).getStatus());
        viewModel.trashDocuments(List.of(dropped));
        // Trashing starts only after the restore result has settled, so the two updates do not
        // overlap.
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.getTrashResult()).getStatus());

        // Both documents have left the archive, so the rows are expected to drop to zero.
        rows.await(0);
        DocumentEntity restored = run((s, c) -> server.database.documentDao().getDocumentByUuid(kept, c));
        DocumentEntity trashed = run((s, c) -> server.database.documentDao().getDocumentByUuid(dropped, c));
        // Read back from the local database by uuid: status 0 for the restored document and 2 for
        // the trashed one.
        assertEquals(Integer.valueOf(0), restored.getDeletion_status());
        assertEquals(Integer.valueOf(2), trashed.getDeletion_status());
    }
}
