package ir.solveno.asrclient.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.custom.VoiceView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.speech.LocalGrpcServer;
import unnamed.UserPreferences;

/**
 * The voice keyboard: a tap on the mic starts live dictation through the speech stand-in, a second
 * tap stops it and the recognised words are typed into the focused field; a refused session stops.
 */
@RunWith(RobolectricTestRunner.class)
public class SolveNoKeyboardServiceTest {
    private LocalGrpcServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalGrpcServer().start(0);
        server.tokens.add("token-1");
        System.setProperty("solveno.grpc.host", server.address());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SharePreferenceProxy proxy = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        new UserPreferences(proxy).setToken("token-1");
        proxy.put("SPEECH_SETTING_RECORD_TYPE", MediaRecorder.AudioSource.VOICE_RECOGNITION);
        ShadowAudioRecord.setSource(speaker());
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        server.stop();
        System.clearProperty("solveno.grpc.host");
    }

    private static void runMainLooperUntil(BooleanSupplier condition) throws InterruptedException {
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
    public void dictatedWordsAreTypedIntoTheField() throws Exception {
        SolveNoKeyboardService service = Robolectric.buildService(SolveNoKeyboardService.class).create().get();
        service.audioConfig.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));
        service.onCreateInputView();
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(service, "mStartedInputConnection", field.onCreateInputConnection(new EditorInfo()));
        VoiceView mic = ReflectionHelpers.getField(service, "voiceView");

        mic.recordListener.onModeChanged(1);
        runMainLooperUntil(() -> ReflectionHelpers.<String>getField(service, "stableResult").contains("word2"));
        mic.recordListener.onModeChanged(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("word1 word2", field.getText().toString().trim());
        service.onDestroy();
    }

    @Test
    public void aRefusedSessionShowsTheServerMessageAndStopsRecording() throws Exception {
        new UserPreferences(new SharePreferenceProxy(RuntimeEnvironment.getApplication())).setToken("expired");
        SolveNoKeyboardService service = Robolectric.buildService(SolveNoKeyboardService.class).create().get();
        service.audioConfig.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));
        service.onCreateInputView();
        VoiceView mic = ReflectionHelpers.getField(service, "voiceView");

        mic.recordListener.onModeChanged(1);
        runMainLooperUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Token is invalid or expired", ShadowToast.getTextOfLatestToast());
        assertFalse(ReflectionHelpers.<Boolean>getField(service, "isRecording"));
        service.onDestroy();
    }
}
