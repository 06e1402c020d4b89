package ir.solveno.asrclient.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.android.material.textfield.TextInputLayout;

import ir.solveno.asrclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordSuggestionActivityTest {

    @Test
    public void transcriptionNotMatchingTheWordIsRefused() {
        WordSuggestionActivity activity = Robolectric.buildActivity(WordSuggestionActivity.class).setup().get();
        TextInputLayout word = activity.findViewById(R.id.textInputWord);
        TextInputLayout trans = activity.findViewById(R.id.textInputTrans);
        word.getEditText().setText("سلام");
        trans.getEditText().setText("kalAm");

        activity.findViewById(R.id.buttonSendWord).performClick();

        assertNull(word.getError());
        assertNotNull(trans.getError());
    }
}
