package ir.solveno.asrclient.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Looper;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.speech.LocalGrpcServer;
import unnamed.AppSettings;
import unnamed.UserPreferences;

/**
 * The on-screen recorder (nothing in the app starts it; the test does): recording streams to the
 * speech stand-in and, when it stops, the recognised text is copied to the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class OnScreenVoiceRecorderServiceTest {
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
    public void dictationIsCopiedToTheClipboardWhenRecordingStops() throws Exception {
        AppSettings.isLoggedIn = true;
        OnScreenVoiceRecorderService service = Robolectric.buildService(OnScreenVoiceRecorderService.class).create().get();
        service.speechModelManager.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));

        service.startRecording();
        runMainLooperUntil(() -> ReflectionHelpers.<String>getField(service, "finalText").contains("word2"));
        service.stopRecording();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        runMainLooperUntil(() -> clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);

        assertEquals("word1 word2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        service.onDestroy();
    }

    @Test
    public void signedOutRecordingIsRefusedAndAStopCommandEndsTheService() {
        AppSettings.isLoggedIn = false;
        ServiceController<OnScreenVoiceRecorderService> controller = Robolectric.buildService(OnScreenVoiceRecorderService.class).create();
        OnScreenVoiceRecorderService service = controller.get();

        service.startRecording();
        assertEquals(service.getString(R.string.pls_login), ShadowToast.getTextOfLatestToast());
        assertEquals(false, service.isRecording());

        controller.withIntent(new Intent().putExtra("BUNDLE_KEY_SERVICE_DATA", "Stop")).startCommand(0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
