/*
 * Drives the home list's view model, built from the app's generated DI component, against a test
 * REST backend and the app's Room database. It also drives the home screen itself for the
 * forced-update prompt, a row's popup menu and an audio upload. setUp signs in an account, wipes
 * every table and builds a fresh view model, so each test starts from an empty store; tearDown
 * closes the account. LiveData results are read through await, which idles the main looper until a
 * non-loading Resource appears. Suspending DAO, API and paging calls are bridged through run.
 */
package ir.solveno.asrclient.view.ui.home;

import static ir.solveno.asrclient.Fragments.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.RecyclerView;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.remote.dto.account.request.ConsumeRequestDto;
import ir.solveno.asrclient.data.remote.dto.account.response.RemainingQuotaDto;
import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto;
import ir.solveno.asrclient.data.remote.dto.document.response.BigFileDto;
import ir.solveno.asrclient.data.remote.dto.document.response.GetAllDocumentsDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.home.dialog.UploadAudioDialogFragment;
import ir.solveno.asrclient.view.ui.home.dialog.media.recycler.UploadMediaRecyclerFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import stubs.rest.RestBackend;
import stubs.speech.LocalGrpcServer;
import unnamed.AppApi;
import unnamed.AppComponentImpl;
import unnamed.DeviceManagerRepository;
import unnamed.LanguageAccentSource;
import unnamed.UploadConfig;
import unnamed.OnceValue;

/**
 * The home list's jobs through the view model the app's DI builds, against the REST stand-in and Room; a row's popup
 * menu and the upload of a picked audio file (over the gRPC stand-in) through the home screen itself.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecyclerViewModelTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    /**
     * The signed-in account whose backend field the tests configure (update requirement, paid
     * tokens); it is closed after each test.
     */
    private SignedInAccount account;
    private RestBackend backend;
    /**
     * The app's generated DI component, reached by casting the application; its provider fields
     * give the API, database, DAO and preferences objects used below.
     */
    private AppComponentImpl app;
    private AppApi appApi;
    /**
     * Built in setUp rather than taken from a screen, so the view-model tests need no activity;
     * the screen tests instead use the view model of the fragment they find.
     */
    private HomeRecyclerViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        account = new SignedInAccount("09120000007");
        backend = account.backend;
        app = (AppComponentImpl) ((ApplicationLauncher) RuntimeEnvironment.getApplication()).generatedComponent();
        appApi = app.appApiProvider.get();
        // The app's database is a static (AppDatabase.INSTANCE) that outlives each test's application, and the list
        // shows only its first row here: each test starts, as a fresh install does, with no document stored.
        Thread wipe = new Thread(app.provideAppDatabaseProvider.get()::clearAllTables);
        // clearAllTables runs on its own thread and is joined, because Room refuses it on the main
        // thread, which is where the test body runs.
        wipe.start();
        wipe.join();
        // Builds the Hilt view-model component by hand with a fresh SavedStateHandle and no
        // activity, then takes HomeRecyclerViewModel's provider from the map keyed by class name;
        // a new instance per test keeps LiveData values from carrying over.
        viewModel = (HomeRecyclerViewModel) new AppComponentImpl.ViewModelComponentBuilder(app, new AppComponentImpl.ActivityRetainedComponentImpl(app, null), null)
                .savedStateHandle(new SavedStateHandle()).build().getHiltViewModelMap().get(HomeRecyclerViewModel.class.getName()).get();
    }

    @After
    public void tearDown() {
        account.close();
    }

    /**
     * Bridges a suspending call into Java: runBlocking with an empty context runs the block on
     * this thread and returns its value, so lambdas receiving the continuation can call suspend
     * DAO, API and PagingSource methods.
     */
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Runs the main looper until the live value is neither empty nor LOADING. */
    private static <T> Resource<T> await(LiveData<?> live) throws InterruptedException {
        // Each pass idles the main looper so posted LiveData updates land, then sleeps 25 ms to
        // let background work move on, for at most WAIT_MILLIS.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Object value = live.getValue();
            // A LiveData here may hold the Resource itself or a OnceValue wrapping it; the wrapper
            // is opened through its value field, and a null or LOADING value keeps the loop going.
            @SuppressWarnings("unchecked")
            Resource<T> resource = (Resource<T>) (value instanceof OnceValue ? ((OnceValue<?>) value).value : value);
            if (resource != null && resource.getStatus() != Resource.Status.LOADING) {
                return resource;
            }
            Thread.sleep(25);
        }
        // fail throws an AssertionError, so the null return is never reached.
        fail("no result");
        return null;
    }

    private String saveOnServer(String title) throws Exception {
        // Saves through the app's Retrofit API with a blocking execute() and returns the uuid the
        // server assigned.
        return appApi.saveDocument(new SaveDocumentRequestDto(title, "salam", null, null)).execute().body().getUuid();
    }

    private DocumentEntity cached(String uuid) throws InterruptedException {
        // Reads a row from Room by uuid through the suspending DAO call, once a fetch or an action
        // has written it.
        return run((s, c) -> app.provideDocumentDaoProvider.get().getDocumentByUuid(uuid, c));
    }

    /** Opens the home screen, which fetches the server's documents, and opens the popup menu of its first row. */
    private HomeRecyclerFragment openRowMenu() throws Exception {
        // Awaiting the home fragment's documents result makes sure the server's list was fetched
        // before any row is expected.
        LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        HomeRecyclerFragment home = (HomeRecyclerFragment) find(activity.getSupportFragmentManager(), HomeRecyclerFragment.class);
        await(home.getViewModel().getDocumentsResult());
        RecyclerView list = home.requireView().findViewById(R.id.recyclerView);
        // Rows may be bound after the result arrives, so the looper is idled until a first child
        // exists; with the tables wiped, that row is the saved document.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; list.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Clicking the row's menu button shows a popup window, which menuEntries then reads.
        list.getChildAt(0).findViewById(R.id.menuButton).performClick();
        return home;
    }

    private static ViewGroup menuEntries() {
        // Robolectric records the most recent popup window; its container holds one child view per
        // menu entry, and the tests find entries by those views' ids.
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.container);
    }

    @Test
    public void aForcedUpdateShowsAPromptThatOnlyOffersTheUpdate() throws Exception {
        // is_soft_update false, together with the version fields, makes the prompt a forced one,
        // as the checks below expect.
        backend.requireUpdate = new org.json.JSONObject().put("latest_version", "20300").put("min_support_version", "20204")
                .put("is_soft_update", false).put("message", "Please update");
        LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        HomeContentFragment home = find(activity.getSupportFragmentManager(), HomeContentFragment.class);
        // SUCCESS only means the update reply arrived, so the looper is idled once more for the
        // prompt dialog to show.
        assertEquals(Resource.Status.SUCCESS, await(home.getRecyclerViewModel().getRequireUpdateResult()).getStatus());
        shadowOf(Looper.getMainLooper()).idle();

        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(activity.getString(R.string.force_update_title), ((android.widget.TextView) prompt.findViewById(R.id.title)).getText().toString());
        assertEquals("Please update", ((android.widget.TextView) prompt.findViewById(R.id.description)).getText().toString());
        // An empty dismiss label is how the forced prompt offers only the update action.
        assertEquals("", ((android.widget.TextView) prompt.findViewById(R.id.dismiss_button)).getText().toString());
        prompt.findViewById(R.id.commit_button).performClick();
        // The shadow activity records the ACTION_VIEW intent that commit starts instead of
        // launching it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aRowsMenuOffersItsFiveActionsAndArchivesTheDocument() throws Exception {
        String uuid = saveOnServer("Note");
        HomeRecyclerFragment home = openRowMenu();

        ViewGroup entries = menuEntries();
        // The popup has five entries; the one with id 4 archives, as its result and the stored
        // deletion_status show.
        assertEquals(5, entries.getChildCount());
        entries.findViewById(4).performClick();

        assertEquals(Resource.Status.SUCCESS, await(home.getViewModel().getArchiveResult()).getStatus());
        // deletion_status 1 marks an archived document in Room; trashed ones get 2, as
        // selectedDocumentsAreArchivedAndTrashed checks.
        assertEquals(Integer.valueOf(1), cached(uuid).getDeletion_status());
    }

    @Test
    public void aRowsMenuSelectStartsSelectionWithThatRow() throws Exception {
        saveOnServer("Note");
        HomeRecyclerFragment home = openRowMenu();

        // Entry id 1 starts multi-select mode with the row whose menu was opened as its only
        // selected item.
        menuEntries().findViewById(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.multiSelectMode);
        assertEquals(1, home.getSelectedItems().size());
    }

    @Test
    public void aRowsMenuPdfExportsTheDocument() throws Exception {
        saveOnServer("Note");
        // The Downloads directory is created before the export, since the downloaded file is
        // written under it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        HomeRecyclerFragment home = openRowMenu();

        // Entry id 3 is the PDF export; its download result carries the file to open.
        menuEntries().findViewById(3).performClick();

        Resource<?> download = await(home.getViewModel().getDownloadResult());
        // Only the first four bytes are checked: a PDF file begins with %PDF.
        assertEquals("%PDF", new String(Files.readAllBytes(download.getFileToOpen().toPath())).substring(0, 4));
    }

    @Test
    public void pullToRefreshBringsTheServersDocumentsIntoTheList() throws Exception {
        String uuid = saveOnServer("Note");

        // true asks for a refresh from the server; success is followed by the title copied into
        // Room and a last-update time written to preferences.
        viewModel.getDocuments(true);

        assertEquals(Resource.Status.SUCCESS, await(viewModel.getDocumentsResult()).getStatus());
        assertEquals("Note", cached(uuid).getTitle());
        assertNotNull(app.provideSharePreferenceProxyProvider.get().getString("PREFERENCE_LAST_UPDATE_TIME", null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchFindsMatchingDocumentsInTheChosenOrder() throws Exception {
        saveOnServer("b meeting");
        saveOnServer("a meeting");
        saveOnServer("shopping");
        viewModel.getDocuments(true);
        await(viewModel.getDocumentsResult());

        // The search source reads Room, so the three documents are fetched first; "meeting"
        // matches two titles and ALPHABET sorts them, so "a meeting" comes before "b meeting"
        // though it was saved second.
        PagingSource<Integer, DocumentEntity> source = viewModel.createSearchPagingSource("meeting", HomeRecyclerFragment.SortType.ALPHABET);
        PagingSource.LoadResult.Page<Integer, DocumentEntity> page = (PagingSource.LoadResult.Page<Integer, DocumentEntity>)
                run((s, c) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 50, false), c));

        assertEquals(List.of("a meeting", "b meeting"), page.getData().stream().map(DocumentEntity::getTitle).collect(Collectors.toList()));
    }

    @Test
    public void remainingMinutesAreSummedPerPlanKind() throws Exception {
        // Each sku is first marked paid under its token by the backend, then consumed through the
        // API so the server records the purchase.
        for (String sku : new String[]{"basic-1h", "premium-3h"}) {
            backend.markPaid("token-" + sku);
            run((s, c) -> appApi.consume(new ConsumeRequestDto(sku, "token-" + sku, "myket", null), c));
        }

        viewModel.getPurchaseInfo();

        assertEquals(Resource.Status.SUCCESS, await(viewModel.getSubscriptionResult()).getStatus());
        // The two plan kinds stay in separate fields: 3600 for basic-1h and 3 × 3600 = 10800 for
        // premium-3h, not one sum of 14400.
        assertEquals(new RemainingQuotaDto(3600, 3 * 3600), viewModel.getSubscriptionManager().getRemainingQuota());
    }

    @Test
    public void selectedDocumentsAreArchivedAndTrashed() throws Exception {
        String kept = saveOnServer("Kept");
        String dropped = saveOnServer("Dropped");
        viewModel.getDocuments(true);
        await(viewModel.getDocumentsResult());

        // Both calls start before either result is awaited; each has its own LiveData, so neither
        // result hides the other.
        viewModel.archiveDocuments(List.of(kept));
        viewModel.trashDocuments(List.of(dropped));

        assertEquals(Resource.Status.SUCCESS, await(viewModel.getArchiveResult()).getStatus());
        assertEquals(Resource.Status.SUCCESS, await(viewModel.getTrashResult()).getStatus());
        assertEquals(Integer.valueOf(1), cached(kept).getDeletion_status());
        assertEquals(Integer.valueOf(2), cached(dropped).getDeletion_status());
    }

    @Test
    public void anExportedPdfIsDownloadedToOpen() throws Exception {
        String uuid = saveOnServer("Note");
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();

        // Export is two steps: the export result comes first, then a separate download result that
        // carries the local file, awaited in that order.
        viewModel.exportDocument("Note", uuid, "pdf");

        assertEquals(Resource.Status.SUCCESS, await(viewModel.getExportResult()).getStatus());
        Resource<?> download = await(viewModel.getDownloadResult());
        assertEquals(Resource.Status.SUCCESS, download.getStatus());
        assertEquals("%PDF", new String(Files.readAllBytes(download.getFileToOpen().toPath())).substring(0, 4));
    }

    /** The upload channel is opened once per process (UploadConfig); each test's gRPC stand-in needs a new one. */
    private static void closeUploadChannel() throws Exception {
        // Reflection reaches UploadConfig's private static channel; a live channel is shut down at
        // once and the field set to null so the next upload opens one to the current host.
        java.lang.reflect.Field channel = UploadConfig.class.getDeclaredField("channel");
        channel.setAccessible(true);
        if (channel.get(null) != null) {
            ((io.grpc.ManagedChannel) channel.get(null)).shutdownNow();
        }
        channel.set(null, null);
    }

    @Test
    public void aPickedAudioFileIsUploadedAndOrderedForTranscription() throws Exception {
        // Reset before the host property is set, so no channel bound to an earlier test's server
        // is reused.
        closeUploadChannel();
        // Port 0 lets the local gRPC server take any free port; address() then gives the host the
        // app is pointed at.
        LocalGrpcServer grpc = new LocalGrpcServer().start(0);
        // The server accepts the signed-in user's token, read from the app's preferences.
        grpc.tokens.add(app.provideUserPreferencesProvider.get().getToken());
        System.setProperty("solveno.grpc.host", grpc.address());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        app.provideSharePreferenceProxyProvider.get().put("PREFERENCE_SHOW_MEDIA_TIP", 4);
        LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        // As at the splash and the sign-in: the speech models are loaded and this device (it has an ANDROID_ID) is registered.
        LanguageAccentSource models = app.languageAccentSourceProvider.get();
        // load() works in the background, so the loop waits, without idling the looper, until a
        // speech model is available.
        models.load();
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; models.getSpeechModel(false) == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(25);
        }
        // Registration reads ANDROID_ID from the secure settings, so a value is put there first.
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0d41e7b386");
        run((s, c) -> new DeviceManagerRepository(app.provideUserPreferencesProvider.get(), app.createNetworkRepository()).registerDevice(activity, c));
        HomeRecyclerFragment home = (HomeRecyclerFragment) find(activity.getSupportFragmentManager(), HomeRecyclerFragment.class);
        // The quota is set directly on the screen's subscription manager, zero in the first field
        // and 3600 in the second, in place of a purchase.
        home.getSubscriptionManager().setRemainingQuota(new RemainingQuotaDto(0, 3600));

        // The upload button opens a media sheet; its second option, at index 1, starts the picker
        // whose intent is checked below.
        home.onItemClicked(R.id.btn_upload);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = find(activity.getSupportFragmentManager(), UploadMediaRecyclerFragment.class).requireView().findViewById(R.id.recyclerView);
        options.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("audio/*", picker.getType());
        // The picked file lives in the app's cache and holds 100,000 zero bytes.
        File audio = new File(RuntimeEnvironment.getApplication().getCacheDir(), "talk.wav");
        Files.write(audio.toPath(), new byte[100_000]);
        // Feeding the picker's result back with the file's URI makes the screen open
        // UploadAudioDialogFragment, found next.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
        shadowOf(Looper.getMainLooper()).idle();

        UploadAudioDialogFragment upload = (UploadAudioDialogFragment) find(activity.getSupportFragmentManager(), UploadAudioDialogFragment.class);
        try {
            // The big-file result is the transcription order; its document uuid must be the first
            // document the server lists.
            Resource<BigFileDto> ordered = await(upload.getViewModel().getBigFileResult());
            assertEquals(Resource.Status.SUCCESS, ordered.getStatus());
            Response<GetAllDocumentsDto> onServer = run((s, c) -> appApi.getDocuments(null, c));
            assertEquals(ordered.getData().getDocument().getUuid(), onServer.body().getResults().get(0).getUuid());
        } finally {
            // Cleanup runs even on failure: the channel is closed before the server stops, and the
            // host property is cleared so later tests use the default host.
            closeUploadChannel();
            grpc.stop();
            System.clearProperty("solveno.grpc.host");
        }
    }
}
