/*
 * Drives the word suggestion form. A transcription that does not fit the typed word is flagged on
 * the transcription field alone. A fitting one is sent to a local DictationServer, confirmed by a
 * toast, and recorded in the server's suggestedWords map under the word.
 */
package ir.solveno.asrclient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.android.material.textfield.TextInputLayout;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.stubs.DictationServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordSuggestionActivityTest {

    @Test
    public void transcriptionNotMatchingTheWordIsRefused() {
        WordSuggestionActivity activity = Robolectric.buildActivity(WordSuggestionActivity.class).setup().get();
        TextInputLayout word = activity.findViewById(R.id.textInputWord);
        TextInputLayout trans = activity.findViewById(R.id.textInputTrans);
        // The word is the same one the second test sends successfully. Only the transcription
        // differs, so the refusal comes from the word-transcription check and not from an empty
        // field.
        word.getEditText().setText("سلام");
        trans.getEditText().setText("kalAm");

        activity.findViewById(R.id.buttonSendWord).performClick();

        // The error lands on the transcription field and leaves the word field clear.
        assertNull(word.getError());
        assertNotNull(trans.getError());
    }

    @Test
    public void matchingTranscriptionIsPostedToTheServer() throws Exception {
        DictationServer server = new DictationServer();
        // The server runs for the whole test. It is stopped in finally even when an assertion
        // fails, so it does not outlive the test.
        server.start();
        try {
            WordSuggestionActivity activity = Robolectric.buildActivity(WordSuggestionActivity.class).setup().get();
            ((TextInputLayout) activity.findViewById(R.id.textInputWord)).getEditText().setText("سلام");
            ((TextInputLayout) activity.findViewById(R.id.textInputTrans)).getEditText().setText("salAm");

            activity.findViewById(R.id.buttonSendWord).performClick();
            // The send is asynchronous, so MainActivityTest's helper runs the main looper until a
            // toast appears.
            MainActivityTest.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("کلمه‌ی «سلام» ثبت شد", ShadowToast.getTextOfLatestToast());
            // The map is read while holding the server object's lock, so the read is ordered with
            // any update made under that lock.
            synchronized (server) {
                assertEquals("salAm", server.suggestedWords.get("سلام"));
            }
        } finally {
            server.stop();
        }
    }
}
