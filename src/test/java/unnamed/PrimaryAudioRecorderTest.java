package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.os.Looper;

import androidx.room.Room;

import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import retrofit2.Retrofit;
import stubs.speech.LocalGrpcServer;

/**
 * Live dictation (J29, keyboard, on-screen recorder) when the speech service refuses the session:
 * PrimaryAudioRecorder reports the server's error and that recording stopped. (The spoken path is
 * covered through the screens: PrimaryEditorDictationTest, SolveNoKeyboardServiceTest, ...)
 */
@RunWith(RobolectricTestRunner.class)
public class PrimaryAudioRecorderTest {
    private LocalGrpcServer server;
    private AppDatabase database;
    private PrimaryAudioRecorder recorder;
    private UserPreferences userManager;
    private final List<String> events = new ArrayList<>();

    private final RecognitionCallback callback = new RecognitionCallback() {
        @Override
        public void onSpeechRecognized(String stableText, String pendingText, boolean isFinal) {
            events.add((isFinal ? "final:" : "interim:") + stableText);
        }

        @Override
        public void onRecognitionError(GrpcErrorDto error) {
            events.add("error:" + error.getCode());
        }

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
    public void setUp() throws Exception {
        server = new LocalGrpcServer().start(0);
        server.tokens.add("token-1");
        System.setProperty("solveno.grpc.host", server.address());
        SharePreferenceProxy proxy = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        userManager = new UserPreferences(proxy);
        AudioConfigProvider audioConfig = new AudioConfigProvider(proxy);
        audioConfig.setRecordType(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        ApiService apiService = new Retrofit.Builder().baseUrl("https://api.voice-app.example").build().create(ApiService.class);
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        LanguageAccentSource models = new LanguageAccentSource(proxy, new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(apiService)));
        models.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));
        recorder = new PrimaryAudioRecorder(userManager, models, audioConfig, new ResourcesProvider(RuntimeEnvironment.getApplication()), proxy);
        recorder.attach(RuntimeEnvironment.getApplication(), callback);
        ShadowAudioRecord.setSource(speaker());
    }

    @After
    public void tearDown() {
        recorder.release();
        ShadowAudioRecord.clearSource();
        database.close();
        server.stop();
        System.clearProperty("solveno.grpc.host");
    }

    private void runMainLooperUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** 16 kHz PCM: 200 ms silence, two 300 ms tones 300 ms apart, then silence, at about 4x speed. */
    private static ShadowAudioRecord.AudioRecordSource speaker() {
        return new ShadowAudioRecord.AudioRecordSource() {
            long sample;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = 0; i + 1 < sizeInBytes; i += 2, sample++) {
                    long ms = sample / 16;
                    boolean voiced = (ms >= 200 && ms < 500) || (ms >= 800 && ms < 1100);
                    short value = voiced ? (short) (8000 * Math.sin(sample * 2 * Math.PI * 440 / 16000)) : 0;
                    audioData[offsetInBytes + i] = (byte) value;
                    audioData[offsetInBytes + i + 1] = (byte) (value >> 8);
                }
                try {
                    Thread.sleep(Math.max(1, sizeInBytes / 32 / 4));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        };
    }

    @Test
    public void refusedTokenReportsTheServerErrorAndStopsRecording() throws Exception {
        userManager.setToken("expired");
        recorder.startRecording();
        runMainLooperUntil(() -> events.contains("recording:false"));

        assertEquals(List.of("recording:true", "error:token_not_valid", "recording:false"), events);
    }
}
