/*
 * Drives one live recording with a refused token and checks the exact order of the callbacks it
 * produces. setUpRecorder builds every collaborator on one shared preferences proxy, an in-memory
 * Room database and a single model with language fa. It then attaches the recorder to the
 * application with a callback that turns events into strings in a shared list. The test stores the
 * token, starts recording, runs the main looper until the stop shows up, and compares the whole
 * list. releaseRecorder frees the recorder before closing the database it was built on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;


import androidx.room.Room;

import ir.solveno.asrclient.SpokenAudioFixture;
import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * Live dictation (keyboard, on-screen recorder) when the speech service refuses the session:
 * PrimaryAudioRecorder reports the server's error and that recording stopped. (The spoken path is
 * covered through the screens: PrimaryEditorDictationTest, SolveNoKeyboardServiceTest, ...)
 */
@RunWith(RobolectricTestRunner.class)
public class PrimaryAudioRecorderTest extends SpokenAudioFixture {
    private AppDatabase database;
    private PrimaryAudioRecorder recorder;
    private UserPreferences userManager;
    /**
     * Written by the callback and read by the test; because the assertion compares the whole list,
     * any extra or reordered entry fails it.
     */
    private final List<String> events = new ArrayList<>();

    private final RecognitionCallback callback = new RecognitionCallback() {
        @Override
        public void onSpeechRecognized(String stableText, String pendingText, boolean isFinal) {
            // Only the stable text is kept, prefixed with final: or interim:; the pending text is
            // dropped.
            events.add((isFinal ? "final:" : "interim:") + stableText);
        }

        @Override
        public void onRecognitionError(GrpcErrorDto error) {
            events.add("error:" + error.getCode());
        }

        // This callback and onVoiceData add nothing, so the expected list holds only state changes
        // and errors.
        @Override
        public void onRecordingStarted() {
        }

        @Override
        public void onRecordingStateChanged(boolean isRecording) {
            events.add("recording:" + isRecording);
        }

        @Override
        public void onVoiceData(byte[] data, int size) {
        }
    };

    @Before
    public void setUpRecorder() {
        SharePreferenceProxy proxy = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        userManager = new UserPreferences(proxy);
        AudioConfigProvider audioConfig = new AudioConfigProvider(proxy);
        ApiService apiService = new Retrofit.Builder().baseUrl("https://api.voice-app.example").build().create(ApiService.class);
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        LanguageAccentSource models = new LanguageAccentSource(proxy, new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(apiService)));
        // The model list is set directly, so the recorder has a model to pick without any fetch.
        models.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));
        recorder = new PrimaryAudioRecorder(userManager, models, audioConfig, new ResourcesProvider(RuntimeEnvironment.getApplication()), proxy);
        recorder.attach(RuntimeEnvironment.getApplication(), callback);
    }

    @After
    public void releaseRecorder() {
        recorder.release();
        database.close();
    }

    @Test
    public void refusedTokenReportsTheServerErrorAndStopsRecording() throws Exception {
        // The token is stored in the same UserPreferences object the recorder was built with.
        userManager.setToken("expired");
        recorder.startRecording();
        // Waiting stops as soon as recording:false is in the list, which in the expected order is
        // the last event.
        runMainLooperUntil(() -> events.contains("recording:false"));

        // The expected order is the start state, then the server's error code, then the stop
        // state.
        assertEquals(List.of("recording:true", "error:token_not_valid", "recording:false"), events);
    }
}
