/*
 * Drives EditorViewModel against a real in-memory Room database and the API clients of a signed-in
 * account. It then checks both the view model's LiveData results and what the DAO holds. setUp
 * builds one SharePreferenceProxy that the audio config provider and the view model share, and one
 * DocumentRepository over the same DAO the assertions query, so rows written by the view model are
 * visible to the test. Asynchronous results are awaited by polling, either idling the Robolectric
 * main looper or re-reading the DAO, and the DAO's suspend reads are called through runBlocking.
 */
package ir.solveno.asrclient.view.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;


import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AudioConfigProvider;
import unnamed.DocumentRemoteHolder;
import unnamed.DocumentRepository;

/** The editor shell: the open document is saved to the server and the cache, auto-saved and exported. */
@RunWith(RobolectricTestRunner.class)
public class EditorViewModelTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    /**
     * Owns the backend session whose app and file API clients feed the repository; it is closed in
     * tearDown after the database.
     */
    private SignedInAccount account;
    private AppDatabase database;
    private EditorViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        account = new SignedInAccount("09120000031");
        // allowMainThreadQueries lets the runBlocking DAO reads run on the test thread, and the
        // in-memory database starts empty for each test.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        SharePreferenceProxy proxy = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        DocumentRepository repository = new DocumentRepository(database.documentDao(), new DocumentRemoteHolder(account.appApi, account.fileApi));
        viewModel = new EditorViewModel(new AudioConfigProvider(proxy), repository, database.documentDao(), proxy);
    }

    @After
    public void tearDown() {
        database.close();
        account.close();
    }

    /**
     * Runs a suspend block to completion on the calling thread and returns its value; the lambda's
     * second parameter is the Continuation handed to the DAO's suspend methods.
     */
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * The condition is checked before each pause, so the method returns at once when it already
     * holds; otherwise it sleeps 20 ms and drains queued main-looper tasks, where LiveData posts
     * land. On timeout it simply returns and leaves the caller's assertion to fail on the current
     * value.
     */
    private static void runMainLooperUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedDocumentIsCachedThenExportedAndDownloaded() throws Exception {
        viewModel.saveDocument("Note", "<p>salam donya</p>", null);
        // A null value or LOADING keeps the wait going, so either SUCCESS or an error ends it.
        runMainLooperUntil(() -> viewModel.getSaveResult().getValue() != null
                && viewModel.getSaveResult().getValue().getStatus() != Resource.Status.LOADING);
        assertEquals(Resource.Status.SUCCESS, viewModel.getSaveResult().getValue().getStatus());
        // The uuid is read from the view model's document only after the save, then used to look
        // up the cached row.
        String uuid = viewModel.getDocument().getUuid();
        DocumentEntity cached = run((s, c) -> database.documentDao().getDocumentByUuid(uuid, c));
        // The assertion expects the markup that was sent in to be gone from the cached content.
        assertEquals("salam donya", cached.getHtml_content());

        viewModel.exportDocument("Note", uuid, "pdf");
        // Only the file result is polled; the export result is then checked without a wait of its
        // own.
        runMainLooperUntil(() -> viewModel.getFileResult().getValue() != null
                && viewModel.getFileResult().getValue().value.getStatus() != Resource.Status.LOADING);
        assertEquals(Resource.Status.SUCCESS, viewModel.getExportResult().getValue().value.getStatus());
        Resource<?> file = viewModel.getFileResult().getValue().value;
        assertEquals(Resource.Status.SUCCESS, file.getStatus());
        // The file must both be set and exist on disk.
        assertNotNull(file.getFileToOpen());
        assertTrue(file.getFileToOpen().exists());
    }

    @Test
    public void autoSaveStoresPlainTextSummaryAndWordCountLocally() throws Exception {
        // The uuid local-1 given here is the key the polling loop below looks up.
        viewModel.autoSaveDocument(new DocumentEntity(null, "local-1", "Draft", "<p>first line</p>", "", null, null, null, 0, null, 0, 0));
        DocumentEntity[] stored = {null};
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        // Polls the DAO itself rather than a LiveData; the loop ends once a row with that uuid
        // exists or the budget runs out.
        while (stored[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            stored[0] = run((s, c) -> database.documentDao().getDocumentByUuid("local-1", c));
        }
        assertEquals("first line", stored[0].getHtml_content());
        assertEquals("first line", stored[0].getSummary());
        // The expected count comes from AppUtils.countLines on the same plain text, so the check
        // follows whatever that helper counts.
        assertEquals(unnamed.AppUtils.INSTANCE.countLines("first line"), stored[0].getWordsCount());
    }
}
