/*
 * Builds FreeEditorViewModel by hand over a local gRPC server, an in-memory Room database and a
 * Retrofit ApiService. It then runs RecogniseAudioCoroutine for a URI and reads what the view
 * model posts to resultLiveData. The server address travels through the solveno.grpc.host system
 * property, and one token is registered on the server and saved in UserPreferences, so the call is
 * authorised and can fail only on the file or the model. Each recognise call starts a coroutine on
 * the default dispatcher and keeps its Job so the test and tearDown can cancel it, and the main
 * looper is idled while polling so posted values arrive.
 */
package ir.solveno.asrclient.view.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;


import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import stubs.speech.LocalGrpcServer;
import unnamed.AllowAnyRepository;
import unnamed.ApiService;
import unnamed.FreeRecognizeRepository;
import unnamed.LanguageAccentSource;
import unnamed.RecogniseAudioCoroutine;
import unnamed.SpeechModelDataSourceHolder;
import unnamed.UserPreferences;

/**
 * Record-then-recognise in the free editor, its error paths: a file the server does not hold
 * gives the server's message, no speech model gives the app's own; both reach FreeEditorViewModel.
 * (The spoken path is covered by FreeEditorDictationTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class FreeEditorRecognitionTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    private LocalGrpcServer server;
    private AppDatabase database;
    private FreeEditorViewModel viewModel;
    /**
     * The coroutine from the latest recognise call; it is replaced on each call and cancelled in
     * tearDown when set.
     */
    private Job job;

    @Before
    public void setUp() throws Exception {
        // start(0) lets the server pick a free port, which address() then reports.
        server = new LocalGrpcServer().start(0);
        server.tokens.add("token-1");
        // Cleared in tearDown so the property does not carry into later tests in the same JVM.
        System.setProperty("solveno.grpc.host", server.address());
        SharePreferenceProxy proxy = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        UserPreferences userManager = new UserPreferences(proxy);
        userManager.setToken("token-1");
        // Built without converters; its ApiService is used only to feed the speech model source.
        ApiService apiService = new Retrofit.Builder().baseUrl("https://api.voice-app.example").build().create(ApiService.class);
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        LanguageAccentSource models = new LanguageAccentSource(proxy, new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(apiService)));
        viewModel = new FreeEditorViewModel(new FreeRecognizeRepository(), userManager, models);
    }

    @After
    public void tearDown() {
        // job stays null when no recognise call ran.
        if (job != null) {
            job.cancel(null);
        }
        database.close();
        server.stop();
        System.clearProperty("solveno.grpc.host");
    }

    /** Runs recognition as the upload result handler does, until a result other than loading arrives. */
    private Resource<String> recognise(String uri) throws InterruptedException {
        // The lambda hands the coroutine's continuation to RecogniseAudioCoroutine.run, along with
        // the application context, 16000 and the uri.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new RecogniseAudioCoroutine(viewModel, RuntimeEnvironment.getApplication(), 16000, uri).run(continuation));
        // A null value or LOADING keeps the wait going; SUCCESS or ERROR ends it.
        BooleanSupplier answered = () -> viewModel.resultLiveData.getValue() != null && viewModel.resultLiveData.getValue().getStatus() != Resource.Status.LOADING;
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!answered.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The value may still be null or LOADING if the time budget ran out.
        return viewModel.resultLiveData.getValue();
    }

    @Test
    public void aMissingFileOrNoModelEndsInAnError() throws Exception {
        // With a model present, the failure comes from the server, whose message starts with No
        // file at.
        viewModel.speechModelManager.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));
        Resource<String> missing = recognise("https://file-access.example/file?path=nothing");
        assertEquals(Resource.Status.ERROR, missing.getStatus());
        assertTrue(missing.getMessage(), missing.getMessage().startsWith("No file at"));

        // Cancelling the first coroutine and clearing resultLiveData keeps the earlier ERROR from
        // satisfying the second wait at once.
        job.cancel(null);
        viewModel.resultLiveData.setValue(null);
        // With an empty model list, the message is the app's own resultNotWritten string instead.
        viewModel.speechModelManager.setSpeechModels(List.of());
        Resource<String> noModel = recognise("https://file-access.example/file?path=nothing");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.resultNotWritten), noModel.getMessage());
    }
}
