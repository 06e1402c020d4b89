/*
 * Each run inserts rows into the local document table, where a row still present after a run
 * counts as not yet synced. Every DAO call and every doWork call go through a single background
 * thread and block the test until done. The first test sends a new and an edited document and
 * expects both on the server, an empty table, and local uuids equal to the server's. The second
 * expects an unknown uuid or a signed-out account to leave rows in place while the run still
 * succeeds, and a stopped backend to fail the run.
 */
package ir.solveno.asrclient.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto;
import ir.solveno.asrclient.data.remote.dto.document.response.GetAllDocumentsDto;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/**
 * Document sync: the app schedules SyncDocumentWorker as it starts; the worker, built as WorkManager
 * builds it (by the factory of the app's WorkManager configuration), sends the documents kept only on this
 * device to the REST stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncDocumentWorkerTest {
    /**
     * The Robolectric application instance; its documentDao field and WorkManager configuration
     * are used directly.
     */
    private final ApplicationLauncher app = (ApplicationLauncher) RuntimeEnvironment.getApplication();
    // WorkManager runs a Worker off the main thread, and Room refuses the main thread (the test's).
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private SignedInAccount account;

    @After
    public void tearDown() throws Exception {
        // Rows left behind would count as unsynced in the next test, so the table is emptied on
        // the background thread before the executor and the account are closed.
        off(() -> { app.documentDao.deleteAll(); return null; });
        background.shutdown();
        account.close();
    }

    private <T> T off(Callable<T> call) throws Exception {
        // Blocks until the call has run on the background thread. A thrown exception comes back
        // wrapped in ExecutionException.
        return background.submit(call).get();
    }

    private void keepLocally(String uuid, String title) throws Exception {
        // A null uuid stands for a document the server has never seen. A known uuid stands for a
        // local edit of an existing server document.
        off(() -> { app.documentDao.insertDocument(new DocumentEntity(null, uuid, title, title + " text", "", null, null, null, 0, null, 0, 0)); return null; });
    }

    private List<String> unsyncedTitles() throws Exception {
        List<String> titles = new ArrayList<>();
        // Whatever getAllDocuments still returns after a run is read as unsynced, since a full
        // sync is expected to leave it empty.
        for (DocumentEntity document : off(app.documentDao::getAllDocuments)) titles.add(document.getTitle());
        return titles;
    }

    private ListenableWorker.Result sync() throws Exception {
        // Parameters for a one-off run: a random id, empty input data, no tags, run attempt 0 and
        // the background executor, with the trailing arguments left null because doWork is called
        // directly.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(), 0, background, null, null, null, null);
        // The worker comes from the app's configured worker factory, with the default reflective
        // fallback, so it gets the app's dependencies. The cast requires a plain Worker.
        Worker worker = (Worker) app.getWorkManagerConfiguration().getWorkerFactory().createWorkerWithDefaultFallback(app, SyncDocumentWorker.class.getName(), parameters);
        return off(worker::doWork);
    }

    @Test
    public void documentsKeptOnlyHereAreCreatedOrUpdatedOnTheServerAndMarkedSynced() throws Exception {
        // The unique work named SyncDocumentWorker must already be enqueued, before any account
        // exists.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("SyncDocumentWorker").get().isEmpty());
        account = new SignedInAccount("09120000151");
        // Saved on the server first so the local "Edited" row refers to a real document.
        String uuid = account.appApi.saveDocument(new SaveDocumentRequestDto("Draft", "first", null, null)).execute().body().getUuid();
        keepLocally(null, "Note");
        keepLocally(uuid, "Edited");

        assertEquals(ListenableWorker.Result.success(), sync());

        assertEquals(List.of(), unsyncedTitles());
        Set<String> titles = new HashSet<>(), uuids = new HashSet<>();
        // runBlocking calls the suspend API from Java. Each title is joined with what the server
        // returned under content_url, which the expected set shows to be the document text.
        for (DocumentEntity document : BuildersKt.<Response<GetAllDocumentsDto>>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> account.appApi.getDocuments(null, c)).body().getResults()) {
            titles.add(document.getTitle() + ": " + document.getContent_url());
            uuids.add(document.getUuid());
        }
        assertEquals(Set.of("Note: Note text", "Edited: Edited text"), titles);
        // The uuids held locally after the sync must equal the server's set.
        assertEquals(uuids, new HashSet<>(BuildersKt.<List<String>>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.documentDao.getAllUuids(c))));
    }

    @Test
    public void refusedOrSignedOutDocumentsStayUnsyncedAndAnUnreachableServerFailsTheRun() throws Exception {
        account = new SignedInAccount("09120000152");
        // A uuid the server does not know. The run still succeeds, but the row stays.
        keepLocally("no-such-document", "Gone");
        assertEquals(ListenableWorker.Result.success(), sync());
        assertEquals(List.of("Gone"), unsyncedTitles());

        // With both tokens cleared, a newly kept document also stays, and the run still reports
        // success.
        account.userManager.setToken("");
        account.userManager.setRefreshToken("");
        keepLocally(null, "Note");
        assertEquals(ListenableWorker.Result.success(), sync());
        assertEquals(List.of("Gone", "Note"), unsyncedTitles());

        // With the backend stopped, the run must return failure, and both rows must stay.
        account.backend.stop();
        assertEquals(ListenableWorker.Result.failure(), sync());
        assertEquals(List.of("Gone", "Note"), unsyncedTitles());
    }
}
