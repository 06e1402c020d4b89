/*
 * Hosts FreeEditorFragment in FloatingViewActivity and drives it through its voice view's record
 * listener: mode 1 starts recording and mode 0 stops it. The first test records for half a second
 * while connected and waits for recognised words to reach the Aztec editor text. The second checks
 * that a five-second plan does not start recording. The third plays the recording back with a
 * two-second media length. The plan length reaches the fragment only through the
 * BUNDLE_KEY_PLAN_DURATION argument, set before the fragment is committed.
 */
package ir.solveno.asrclient.view.ui.editor;

import ir.solveno.asrclient.SpokenAudioFixture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import stubs.speech.LocalGrpcServer;
import unnamed.AppSettings;
import unnamed.UploadConfig;
import unnamed.UserPreferences;

/**
 * Record-then-recognise in the free editor: a tap records a WAV, a second tap stops it, the
 * submit button uploads it and the recognised words land in the document. Hosted by a Hilt activity.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeEditorDictationTest extends SpokenAudioFixture {
    @Test
    public void recordedWordsAreRecognisedIntoTheDocument() throws Exception {
        // Marks the app online so the recognition path is taken; the test sets it back to false at
        // its end.
        AppSettings.connected = true;
        // Static fields live across tests in one JVM, so the upload channel is cleared before the
        // fragment is created.
        ReflectionHelpers.setStaticField(UploadConfig.class, "channel", null);
        FloatingViewActivity host = Robolectric.buildActivity(FloatingViewActivity.class).setup().get();
        FreeEditorFragment editor = new FreeEditorFragment();
        Bundle arguments = new Bundle();
        // 600 seconds of plan is ample for a half-second recording.
        arguments.putInt("BUNDLE_KEY_PLAN_DURATION", 600);
        editor.setArguments(arguments);
        // commitNow runs the fragment's lifecycle at once, so its bindings exist for the lines
        // that follow.
        host.getSupportFragmentManager().beginTransaction().add(editor, "editor").commitNow();
        // Without a speech model, recognition ends in an error, as FreeEditorRecognitionTest
        // checks.
        editor.speechModelManager.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));

        editor.getBinding().voiceView.recordListener.onModeChanged(1);
        // Waits for the fragment to report recording before sleeping, so the half second is
        // actually recorded.
        runMainLooperUntil(() -> editor.getRecording());
        Thread.sleep(500);
        editor.getBinding().voiceView.recordListener.onModeChanged(0);
        // The stop button is clicked only while it is still showing after the mode change.
        if (editor.getBinding().stopButton.getVisibility() == View.VISIBLE) {
            editor.getBinding().stopButton.performClick();
        }
        // The wait is on the last expected word, so the whole result is in before the check.
        runMainLooperUntil(() -> editor.getEditorBinding().aztecText.getText().toString().contains("word2"));

        // trim drops any spacing the editor adds around the inserted words.
        assertEquals("word1 word2", editor.getEditorBinding().aztecText.getText().toString().trim());
        AppSettings.connected = false;
    }

    /** The free editor with the given seconds of plan, in the floating host. */
    private static FreeEditorFragment openEditor(int planSeconds) {
        // Each call builds a new host activity, and the fragment is returned after commitNow, so
        // its views are ready.
        Bundle arguments = new Bundle();
        arguments.putInt("BUNDLE_KEY_PLAN_DURATION", planSeconds);
        FreeEditorFragment editor = new FreeEditorFragment();
        editor.setArguments(arguments);
        Robolectric.buildActivity(FloatingViewActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(editor, "editor").commitNow();
        return editor;
    }

    @Test
    public void aUsedUpFreePlanDoesNotStartRecording() {
        FreeEditorFragment editor = openEditor(5);

        editor.getBinding().voiceView.recordListener.onModeChanged(1);
        // One second of looper time lets any delayed start run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(false, editor.getRecording());
    }

    /** Playback of the recording (play button): at its end the length shows, and a tap plays it again. */
    @Test
    public void aPlayedOutRecordingShowsItsLengthAndPlaysAgain() throws Exception {
        // Every source the shadow player opens reports a 2000 ms duration with no preparation
        // delay, which gives the 00:02 total below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        FreeEditorFragment editor = openEditor(600);
        editor.getBinding().voiceView.recordListener.onModeChanged(1);
        runMainLooperUntil(() -> editor.getRecording());
        editor.getBinding().voiceView.recordListener.onModeChanged(0);

        editor.getBinding().playButton.performClick();
        // The first player is kept to show that the second tap uses a different one.
        MediaPlayer first = editor.getPlayer();
        assertTrue(first.isPlaying());
        // Three seconds of looper time pass the 2000 ms length, so playback completes and the
        // timer reads elapsed over total as 00:02/00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:02/00:02", editor.getBinding().timerText.getText().toString());

        editor.getBinding().playButton.performClick();
        // After completion a new MediaPlayer is made and started rather than the finished one
        // reused.
        assertTrue(editor.getPlayer() != first && editor.getPlayer().isPlaying());
    }
}
