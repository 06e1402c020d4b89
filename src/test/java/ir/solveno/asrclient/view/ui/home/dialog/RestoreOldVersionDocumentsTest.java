/*
 * Puts an old-format note file where the previous app version kept them, starts the home activity,
 * accepts the restore dialog it shows, then checks both the file and the server. The dialog is
 * found in the activity's fragment manager after one idle. Clicking yes starts work that ends by
 * removing the dialog, so the test idles until the dialog is no longer added. The result is read
 * back from the server through the app's API, bridged out of its suspend call by run.
 */
package ir.solveno.asrclient.view.ui.home.dialog;

import static ir.solveno.asrclient.Fragments.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.remote.dto.document.response.GetAllDocumentsDto;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import unnamed.AppComponentImpl;

/** Restore from the old app version: home offers it, "yes" saves each old note as a document and marks the file done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class RestoreOldVersionDocumentsTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    /**
     * Signed in at the start of the test and closed in tearDown.
     */
    private SignedInAccount account;

    @After
    public void tearDown() {
        account.close();
    }

    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void anOldNoteBecomesADocumentAndItsFileIsMarkedDone() throws Exception {
        account = new SignedInAccount("09120000008");
        AppComponentImpl app = (AppComponentImpl) ((ApplicationLauncher) RuntimeEnvironment.getApplication()).generatedComponent();
        // The folder under external storage where the restore looks for old notes; one .doc file
        // with a short UTF-8 text makes a single note.
        File oldFolder = new File(Environment.getExternalStorageDirectory(), "SolveNo/Dictation");
        oldFolder.mkdirs();
        Files.write(new File(oldFolder, "meeting.doc").toPath(), "salam donya".getBytes(StandardCharsets.UTF_8));

        LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The restore dialog shows by itself at start because the old folder holds a note; the
        // test does not open it.
        Fragment dialog = find(activity.getSupportFragmentManager(), RestoreOldVersionDocumentsDialogFragment.class);
        dialog.requireView().findViewById(R.id.yesButton).performClick();
        // Waits up to WAIT_MILLIS, idling the looper, until the dialog removes itself, which marks
        // the restore as finished.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; dialog.isAdded() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        // A done file is renamed with a Zi- prefix, so meeting.doc becomes Zi-meeting.doc.
        assertTrue(new File(oldFolder, "Zi-meeting.doc").exists());
        Response<GetAllDocumentsDto> documents = run((s, c) -> app.appApiProvider.get().getDocuments(null, c));
        List<DocumentEntity> onServer = documents.body().getResults();
        // The server holds exactly one document, titled with the file name without its .doc
        // extension.
        assertEquals(List.of("meeting"), onServer.stream().map(DocumentEntity::getTitle).collect(Collectors.toList()));
    }
}
