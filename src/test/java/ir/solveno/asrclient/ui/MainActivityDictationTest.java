/*
 * Runs a full dictation on MainActivity against a local DictationServer with a scripted
 * microphone. Recording is started and stopped with the record button, and the recognised text
 * must reach the editor and the server's usage log. The same text is then played back, resent to
 * the poem recogniser, made editable, copied and shared. setUp resets the app's singletons through
 * MainActivityTest.freshInstall before anything else, grants the audio permission and installs an
 * AudioRecord source. tearDown removes that source, stops the server and restores the
 * uncaught-exception handler. The source delivers audio at recording speed, so the waits below use
 * real time as well as looper idling.
 */
package ir.solveno.asrclient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.stubs.DictationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityDictationTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    /**
     * Captured when the test object is made, so tearDown can put it back if a handler was replaced
     * during the test.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final DictationServer server;

    public MainActivityDictationTest() throws java.io.IOException {
        server = new DictationServer();
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Must run before the activity exists, so the screen starts from reset singletons.
        MainActivityTest.freshInstall();
        server.start();
        NoInternetActivityTest.setOnline(true);
        // Granted up front, so the record button records straight away with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // 0.2-0.6 s and 1.0-1.4 s: a loud square wave; otherwise silence
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Counts 16-bit samples across all reads, so the pattern carries on from one buffer to
            // the next.
            private long sample;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // a microphone gives 32 bytes a millisecond
                try {
                    // 32 bytes a millisecond at two bytes a sample is 16000 samples a second. A
                    // 3200-byte read sleeps 100 ms, so the audio arrives at recording speed.
                    Thread.sleep(sizeInBytes / 32);
                } catch (InterruptedException e) {
                    // An interrupted read returns no data.
                    return 0;
                }
                // Steps two bytes per sample. The i + 1 bound keeps both bytes inside the
                // requested range, so an odd trailing byte is left as it was.
                for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2, sample++) {
                    // At 16000 samples a second, samples 3200 to 9600 fall at 0.2 to 0.6 s and
                    // samples 16000 to 22400 at 1.0 to 1.4 s.
                    boolean voiced = sample >= 3200 && sample < 9600 || sample >= 16000 && sample < 22400;
                    // The sign flips every 20 samples, a 40-sample period, which is 400 Hz at
                    // 16000 samples a second. The amplitude is 8000 out of 32767.
                    short value = voiced ? (short) ((sample / 20) % 2 == 0 ? 8000 : -8000) : 0;
                    // Little-endian order: the low byte is written first, then the high byte.
                    audioData[i] = (byte) value;
                    audioData[i + 1] = (byte) (value >> 8);
                }
                return sizeInBytes;
            }
        });
    }

    @After
    public void tearDown() {
        // Removes the source so later tests' AudioRecord reads don't get this pattern.
        ShadowAudioRecord.clearSource();
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    @Test
    public void recordingIsRecognisedInsertedPlayedResentCopiedAndShared() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText editor = activity.findViewById(R.id.editAsrOutput);

        activity.findViewById(R.id.btnRecordStop).performClick();
        // 36 passes of at least 50 ms each keep recording for at least 1.8 s, past the end of the
        // second burst at 1.4 s.
        for (int i = 0; i < 36; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.btnRecordStop).performClick();
        // After the stop the editor stays empty until the result comes back. The loop ends on the
        // first text or after WAIT_MILLIS.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; editor.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The inserted text ends with a space after the recognised words.
        assertEquals("سلام دنیا ", editor.getText().toString());
        synchronized (server) {
            // Besides filling the editor, the recognised text must reach the server's usage log.
            assertTrue(server.usageLogs.contains("سلام دنیا"));
        }

        // Robolectric's media player plays only sources it has been told about. This one is 2000
        // ms long and prepared with no delay, at the path in the app's files folder that playback
        // is expected to open.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.getFilesDir() + "/recorded_audio.raw"),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        activity.findViewById(R.id.btnPlayback).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mediaPlayer).getState());
        activity.findViewById(R.id.btnPlayback).performClick();
        // A second press stops playback, and the activity drops its player afterwards.
        assertNull(activity.mediaPlayer);

        // a resend needs a failure or a mode change; then it goes to the poem recogniser
        activity.findViewById(R.id.btnRefresh).performClick();
        // Right after a successful request with an unchanged mode, the refresh only reports the
        // earlier success.
        assertEquals(activity.getString(R.string.lastRequestWasSuccessful), ShadowToast.getTextOfLatestToast());
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_poem, 0);
        activity.findViewById(R.id.btnRefresh).performClick();
        // The first result is 10 characters: four letters, a space, four letters and a space. A
        // length over 10 therefore means the resent result has been appended.
        MainActivityTest.idleUntil(() -> editor.getText().length() > 10);
        assertEquals("سلام دنیا سلام دنیا ", editor.getText().toString());

        activity.findViewById(R.id.btnEdit).performClick();
        // The edit button makes the output field editable, with the cursor shown.
        assertTrue(editor.isFocusableInTouchMode() && editor.isCursorVisible());
        activity.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("سلام دنیا سلام دنیا ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.btnShare).performClick();
        // Sharing goes through a chooser, and nextStarted unwraps it to reach the text.
        assertEquals("سلام دنیا سلام دنیا ", MainActivityTest.nextStarted(activity).getStringExtra(Intent.EXTRA_TEXT));
    }
}
