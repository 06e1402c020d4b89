package ir.solveno.asrclient.view.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/**
 * The editor shell hosted as the app hosts it: back saves unsaved text and leaves; a document
 * not on the server is removed from the editor; a refused microphone offers the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class EditorShellTest {
    @Rule public final LoginStandIn rest = new LoginStandIn();
    private LaunchContentActivity activity;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        // Idling attaches the navigation graph before the controller is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Opens the free editor as home does, with the document (or none) as its argument. */
    private BaseEditorFragment openEditor(DocumentEntity document) {
        // The key is put even for a null document, and callers then read the editor's fresh
        // document from its view model.
        Bundle arguments = new Bundle();
        arguments.putSerializable(BaseEditorFragment.BUNDLE_KEY_DOCUMENT_DATA, document);
        nav.navigate(R.id.freeEditorFragment, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is read after idling has run the navigate transaction.
        return (BaseEditorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DocumentEntity stored(BaseEditorFragment editor, String uuid) throws InterruptedException {
        // getDocumentByUuid suspends, so it runs through runBlocking, and InterruptedException
        // passes to the caller.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> editor.documentDao.getDocumentByUuid(uuid, c));
    }

    @Test
    public void backWithUnsavedTextSavesItLocallyAndLeaves() throws Exception {
        BaseEditorFragment editor = openEditor(null);
        editor.getEditorBinding().aztecText.setText("salam donya");

        // The back press goes through the dispatcher as a system back would. The save is
        // asynchronous, so the stored row is polled for.
        activity.getOnBackPressedDispatcher().onBackPressed();
        String uuid = editor.getEditorViewModel().getDocument().getUuid();
        // A one-element array lets the lambda keep the row it read, because a captured local must
        // be effectively final.
        DocumentEntity[] saved = {null};
        SignedInAccount.idleUntil(() -> (saved[0] = storedQuietly(editor, uuid)) != null);

        assertEquals("salam donya", saved[0].getHtml_content());
        // Not on the server yet: home must not move it there and a full sync must keep it.
        assertEquals(Integer.valueOf(0), saved[0].is_synced());
        // After the save, leaving the editor lands on the home destination.
        assertEquals(R.id.homeContentFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void leavingTheEditorSendsANewOrEditedDocumentToTheServer() throws Exception {
        // WorkManager keeps its first instance for the whole JVM; this test's application gets its own.
        Configuration configuration = ((ApplicationLauncher) activity.getApplication()).getWorkManagerConfiguration();
        // The delegate is a new WorkManagerImpl built on this application's configuration and task
        // executor. The finally block sets it back to null.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(activity.getApplication(), configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        try (SignedInAccount account = new SignedInAccount("09120000171")) {
            BaseEditorFragment editor = openEditor(null);
            editor.getEditorBinding().aztecText.setText("salam donya");
            activity.getOnBackPressedDispatcher().onBackPressed();
            // runQueuedSync returns true whenever it returns, so the condition reduces to the
            // server holding one document, checked after each round of starting enqueued work.
            SignedInAccount.idleUntil(() -> runQueuedSync() && onServer(account).size() == 1);
            DocumentEntity sent = onServer(account).get(0);
            // Jsoup parses the content field and text() drops the markup before comparing.
            assertEquals("salam donya", Jsoup.parse(sent.getContent_url()).text());
            // The local draft is replaced by the server's copy.
            SignedInAccount.idleUntil(() -> storedQuietly(editor, sent.getUuid()) != null);
            // The draft's uuid from the editor's view model must be gone once the server copy is
            // stored.
            assertNull(stored(editor, editor.getEditorViewModel().getDocument().getUuid()));

            // Reopening with the server's copy makes this an edit of a synced document. get(0) is
            // read again because the same server entry should change.
            BaseEditorFragment second = openEditor(stored(editor, sent.getUuid()));
            second.getEditorBinding().aztecText.setText("salam donya dobare");
            activity.getOnBackPressedDispatcher().onBackPressed();
            SignedInAccount.idleUntil(() -> runQueuedSync() && onServer(account).get(0).getContent_url().contains("dobare"));
            assertEquals("salam donya dobare", Jsoup.parse(onServer(account).get(0).getContent_url()).text());
        } finally {
            WorkManagerImpl.setDelegate(null);
        }
    }

    /**
     * Starts the queued sync runs as WorkManager does once a network is there; under Robolectric the app's
     * process and network are unknown to WorkManager, so it meets no constraint by itself.
     */
    private boolean runQueuedSync() {
        try {
            // Only enqueued runs are started, and exceptions from the future become an
            // AssertionError so the idleUntil lambda can call this method.
            for (WorkInfo info : WorkManager.getInstance(activity).getWorkInfosForUniqueWork("SyncDocumentWorker").get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) WorkManagerImpl.getInstance(activity).startWork(info.getId().toString());
            }
            return true;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static java.util.List<DocumentEntity> onServer(SignedInAccount account) {
        try {
            // getDocuments suspends, and the explicit type argument lets Java infer the lambda's
            // result type.
            return BuildersKt.<retrofit2.Response<ir.solveno.asrclient.data.remote.dto.document.response.GetAllDocumentsDto>>runBlocking(
                    EmptyCoroutineContext.INSTANCE, (s, c) -> account.appApi.getDocuments(null, c)).body().getResults();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void notSyncedDocumentIsRemovedOnCommitAndKeptOnDismiss() throws Exception {
        DocumentEntity document = new DocumentEntity(null, "auto-7", "Draft", "<p>draft</p>", "draft", "1", "1", null, 0, null, 0, 0);
        BaseEditorFragment editor = openEditor(document);
        // The document is written on the IO dispatcher and waited for, so the row exists before
        // the dialog is shown.
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> editor.documentDao.saveDocument(document, c));

        editor.showNotSyncDocRemoveDialog("auto-7");
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_button).performClick(); // first button: dismiss
        // Idling runs any work posted by the dialog button before the row and destination are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(stored(editor, "auto-7"));
        assertEquals(R.id.freeEditorFragment, nav.getCurrentDestination().getId());

        editor.showNotSyncDocRemoveDialog("auto-7");
        ShadowDialog.getLatestDialog().findViewById(R.id.dismiss_button).performClick(); // second button: remove
        // Removal is asynchronous, so the row is polled for until it is gone.
        SignedInAccount.idleUntil(() -> storedQuietly(editor, "auto-7") == null);

        assertNull(stored(editor, "auto-7"));
        assertEquals(R.id.homeContentFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void refusedMicrophoneOffersTheAppSettings() {
        FreeEditorFragment editor = (FreeEditorFragment) openEditor(null);
        // Calling onModeChanged(1) on the voice view's listener leads to a microphone permission
        // request, which is read back from the shadow activity.
        editor.getBinding().voiceView.recordListener.onModeChanged(1);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A denial is fed straight to the activity, using the request code and permissions of the
        // request just made.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDialog.getLatestDialog().findViewById(R.id.dismiss_button).performClick(); // second button: settings
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent names this app through a package URI.
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
    }

    /**
     * Wraps stored for use inside idleUntil lambdas, which cannot throw the checked
     * InterruptedException.
     */
    private static DocumentEntity storedQuietly(BaseEditorFragment editor, String uuid) {
        try {
            return stored(editor, uuid);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
