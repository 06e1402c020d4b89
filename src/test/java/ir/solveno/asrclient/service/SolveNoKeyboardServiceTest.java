/*
 * Drives SolveNoKeyboardService as an input method under Robolectric, with the speech server and
 * audio that SpokenAudioFixture provides. openOnAField builds the keyboard and points its input
 * connection at a plain EditText, so committed text can be read from that field. The tests then
 * start and stop dictation through the voice view's listener, or call the recognition callback
 * directly. Waits poll the service's private result fields through reflection until the state
 * under test is reached. Four cases are covered: words typed once, a late final result that is not
 * typed again, interim text shown as is, and a refused session that stops recording.
 */
package ir.solveno.asrclient.service;

import ir.solveno.asrclient.SpokenAudioFixture;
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
public class SolveNoKeyboardServiceTest extends SpokenAudioFixture {
    /**
     * All three fields are rebuilt by openOnAField at the start of each test. field receives the
     * committed text, and mic is the keyboard's own voice view.
     */
    private SolveNoKeyboardService service;
    private EditText field;
    private VoiceView mic;

    /** The keyboard with a speech model, typing into a fresh field. */
    private void openOnAField() {
        service = Robolectric.buildService(SolveNoKeyboardService.class).create().get();
        // Gives the keyboard one speech model before its view is built, so a session has a model
        // to use.
        service.audioConfig.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));
        // voiceView is read only after this call has built the keyboard's view.
        service.onCreateInputView();
        field = new EditText(RuntimeEnvironment.getApplication());
        // Replaces the keyboard's input connection with one from a fresh EditText, so whatever the
        // service commits lands in field, where the assertions read it.
        ReflectionHelpers.setField(service, "mStartedInputConnection", field.onCreateInputConnection(new EditorInfo()));
        mic = ReflectionHelpers.getField(service, "voiceView");
    }

    @Test
    public void dictatedWordsAreTypedIntoTheField() throws Exception {
        openOnAField();

        // Mode 1 starts a dictation session and mode 0 stops it, the same calls a tap on the mic
        // makes.
        mic.recordListener.onModeChanged(1);
        runMainLooperUntil(() -> ReflectionHelpers.<String>getField(service, "stableResult").contains("word2"));
        mic.recordListener.onModeChanged(0);
        // Runs what the stop posted to the main looper, so the words are committed before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        // trim keeps the check to the words themselves and ignores any spaces around them.
        assertEquals("word1 word2", field.getText().toString().trim());
        service.onDestroy();
    }

    @Test
    public void aFinalResultAfterStopIsNotTypedAgainByTheNextSession() throws Exception {
        openOnAField();

        // Stopped before the utterance's final result, which the stand-in sends when the stream closes.
        mic.recordListener.onModeChanged(1);
        // Waits until the second word is still interim and nothing is stable yet, so the stop
        // lands before the final result.
        runMainLooperUntil(() -> ReflectionHelpers.<String>getField(service, "notFinalizedResult").contains("word2")
                && ReflectionHelpers.<String>getField(service, "stableResult").isEmpty());
        mic.recordListener.onModeChanged(0);
        // The final result, which comes after the stop, must still end up as stable text.
        runMainLooperUntil(() -> ReflectionHelpers.<String>getField(service, "stableResult").contains("word2"));
        // A silent session (the speaker has gone quiet).
        mic.recordListener.onModeChanged(1);
        // Waits until the second session is really recording. Stopping earlier would end it before
        // it began and leave the case untested.
        runMainLooperUntil(() -> ReflectionHelpers.<Boolean>getField(service, "isRecording"));
        mic.recordListener.onModeChanged(0);
        shadowOf(Looper.getMainLooper()).idle();

        // Had the second session typed the late final result again, the field would hold both
        // words twice.
        assertEquals("word1 word2", field.getText().toString().trim());
        service.onDestroy();
    }

    @Test
    public void anInterimResultWithNoPendingTailIsShownAsItIs() {
        openOnAField();

        // Calls the recognition callback directly, with no session running, passing "word1", an
        // empty second argument and false.
        service.onSpeechRecognized("word1", "", false);

        assertEquals("word1", ReflectionHelpers.getField(service, "notFinalizedResult"));
        service.onDestroy();
    }

    @Test
    public void aRefusedSessionShowsTheServerMessageAndStopsRecording() throws Exception {
        // Stores a token the server turns down before the keyboard is built, so the session
        // started below is refused.
        new UserPreferences(new SharePreferenceProxy(RuntimeEnvironment.getApplication())).setToken("expired");
        openOnAField();

        mic.recordListener.onModeChanged(1);
        // Waits for any toast, since the refusal arrives asynchronously.
        runMainLooperUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast shows the server's own text, not a local string resource.
        assertEquals("Token is invalid or expired", ShadowToast.getTextOfLatestToast());
        assertFalse(ReflectionHelpers.<Boolean>getField(service, "isRecording"));
        service.onDestroy();
    }
}
