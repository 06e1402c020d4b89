/*
 * Hosts PrimaryEditorFragment in FloatingViewActivity and drives live dictation through its voice
 * view, either by the record listener's mode change or by a click. Recognised words are expected
 * at the cursor, ahead of the existing text. A server quota shorter than the speech must end
 * recording, put the voice view back to mode 0 and show the buy-plan message. With the app
 * offline, a click must record nothing. Tests that go online set AppSettings.connected back to
 * false at their end.
 */
package ir.solveno.asrclient.view.ui.editor;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.SpokenAudioFixture;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;

import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity;

import java.time.Duration;
import java.util.ArrayList;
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

import stubs.speech.LocalGrpcServer;
import unnamed.AppSettings;
import unnamed.UserPreferences;

/**
 * Live dictation in the primary editor: a tap on the mic streams to the speech stand-in, a
 * second tap stops it and the recognised words are in the document text at the cursor; the quota
 * running out stops recording with a message. Hosted by a Hilt activity.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimaryEditorDictationTest extends SpokenAudioFixture {
    @Test
    public void dictatedWordsLandInTheDocument() throws Exception {
        AppSettings.connected = true;
        FloatingViewActivity host = Robolectric.buildActivity(FloatingViewActivity.class).setup().get();
        PrimaryEditorFragment editor = new PrimaryEditorFragment();
        host.getSupportFragmentManager().beginTransaction().add(editor, "editor").commitNow();
        editor.speechModelManager.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));
        // Existing text with the cursor at 0, so the dictated words go before it.
        editor.getEditorBinding().aztecText.setText("yaddasht");
        editor.getEditorBinding().aztecText.setSelection(0);

        editor.getBinding().voiceView.recordListener.onModeChanged(1);
        // The wait ends once word2 is either committed to the text or still pending in
        // notFinalizedResult.
        runMainLooperUntil(() -> editor.getEditorBinding().aztecText.getText().toString().contains("word2")
                || editor.notFinalizedResult.contains("word2"));
        editor.getBinding().voiceView.recordListener.onModeChanged(0);
        // Idling after the stop lets any pending result move into the text before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // Expected text: both words, a space, then the original text.
        assertEquals("word1 word2 yaddasht", editor.getEditorBinding().aztecText.getText().toString());
        AppSettings.connected = false;
    }

    @Test
    public void theQuotaRunningOutStopsRecordingAndTellsTheUser() throws Exception {
        AppSettings.connected = true;
        // Half a second of quota; the assertions below expect only word1 to have landed before
        // recording stops.
        server.speech.quotaSeconds = 0.5;
        FloatingViewActivity host = Robolectric.buildActivity(FloatingViewActivity.class).setup().get();
        PrimaryEditorFragment editor = new PrimaryEditorFragment();
        host.getSupportFragmentManager().beginTransaction().add(editor, "editor").commitNow();
        editor.speechModelManager.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));

        // Here a click on the voice view starts recording, not onModeChanged.
        editor.getBinding().voiceView.performClick();
        runMainLooperUntil(() -> editor.recording);
        // The first wait sees recording start, the second sees the quota stop it.
        runMainLooperUntil(() -> !editor.recording);
        ArrayList<View> message = new ArrayList<>();
        // Searches the whole window for views showing the buy_plan_desc text, and exactly one is
        // expected.
        host.getWindow().getDecorView().findViewsWithText(message, host.getString(R.string.buy_plan_desc), View.FIND_VIEWS_WITH_TEXT);

        assertEquals(0, editor.getBinding().voiceView.mode);
        assertEquals(1, message.size());
        assertEquals("word1", editor.getEditorBinding().aztecText.getText().toString());
        AppSettings.connected = false;
    }

    @Test
    public void offlineTapDoesNotRecord() {
        AppSettings.connected = false;
        PrimaryEditorFragment editor = new PrimaryEditorFragment();
        Robolectric.buildActivity(FloatingViewActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(editor, "editor").commitNow();

        editor.getBinding().voiceView.performClick();
        // One second of looper time gives any delayed start its chance before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(false, editor.recording);
        assertEquals(0, editor.getBinding().voiceView.mode);
    }
}
