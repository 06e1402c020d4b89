package ir.solveno.asrclient;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Looper;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import stubs.speech.LocalGrpcServer;
import unnamed.UserPreferences;

/**
 * What the dictation tests share: the gRPC speech stand-in with a known token, the microphone permission, and a
 * speaker feeding Robolectric's audio record two voiced stretches, so the stand-in answers two words.
 */
public abstract class SpokenAudioFixture {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    protected LocalGrpcServer server;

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

    protected static void runMainLooperUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** 16 kHz PCM: 200 ms silence, two 300 ms tones 300 ms apart, then silence, at about 4x speed. */
    protected static ShadowAudioRecord.AudioRecordSource speaker() {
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
}
