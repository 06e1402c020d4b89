/*
 * Two tests build the floating settings activity and idle the main looper so that its sheet
 * fragment and child list fragment are attached. They then reach the list through the sheet's
 * child fragment manager. The first test reads each row's identifying key and closes the sheet.
 * The second feeds speech models and row callbacks straight into the adapter, then reads back the
 * rows and the managers that hold the stored choices.
 */
package ir.solveno.asrclient.view.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.view.ui.editor.setting.VoiceSettingRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChoiceItem;
import unnamed.ListItem2;
import unnamed.SettingsAdapterBuilder;
import unnamed.SwitchItem;

/**
 * The voice settings sheet opened from the keyboard: FloatingViewActivity shows the
 * sheet with its rows, and closing the sheet ends the activity; the rows' choices are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingViewActivityTest {

    @Test
    public void sheetShowsTheVoiceSettingRowsAndClosingEndsTheActivity() {
        FloatingViewActivity activity = Robolectric.buildActivity(FloatingViewActivity.class).setup().get();
        // Idling runs the fragment transactions posted during setup, so the list fragment is
        // already in its container when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        VoiceSettingRecyclerFragment list = (VoiceSettingRecyclerFragment) activity.editorSettingsFragment
                .getChildFragmentManager().findFragmentById(R.id.settingRecyclerContainer);
        List<String> keys = new ArrayList<>();
        for (ListItem2 item : list.getBaseRecyclerAdapter().items) {
            // Choice rows are identified by their key and switch rows by their value field. Any
            // other row type would throw ClassCastException here, so the list must hold only these
            // two kinds.
            keys.add(item instanceof ChoiceItem ? ((ChoiceItem) item).key : ((SwitchItem) item).value);
        }
        // The order matters: the second test reads rows by index, with ACCENT at 1 and NUMBERS at
        // 3.
        assertEquals(List.of("LANG", "ACCENT", "VOICE_RECORD_TYPE", "NUMBERS", "PUNCTUATION", "DATE", "PHONE_NUMBER"), keys);

        activity.editorSettingsFragment.requireView().findViewById(R.id.close_button).performClick();
        // The close click may finish the activity through posted work, so the looper is idled
        // before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choosingALanguageUnlocksTheSwitchesAndChoicesAreStored() {
        FloatingViewActivity activity = Robolectric.buildActivity(FloatingViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VoiceSettingRecyclerFragment list = (VoiceSettingRecyclerFragment) activity.editorSettingsFragment
                .getChildFragmentManager().findFragmentById(R.id.settingRecyclerContainer);
        SettingsAdapterBuilder rows = (SettingsAdapterBuilder) list.getBaseRecyclerAdapter();
        // The two models share a language name and differ in accent name and model name. They are
        // set before the language is chosen, and the accent choices asserted below are their two
        // accent names in this order.
        list.getSpeechModelManager().setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null),
                new SpeechModelDto(2, "fa", "فارسی", "fa-formal", "رسمی", null, null)));

        // Each search callback takes the chosen text, the row key and the chosen index. The steps
        // are: language at index 0, then the NUMBERS switch turned off, then the record type at
        // index 2, then the second accent.
        rows.searchResultCallback.onSearchResult("فارسی", "LANG", 0);
        rows.toggleListener.onToggle(false, "NUMBERS");
        rows.searchResultCallback.onSearchResult("", "VOICE_RECORD_TYPE", 2);
        rows.searchResultCallback.onSearchResult("رسمی", "ACCENT", 1);

        SwitchItem numbers = (SwitchItem) rows.items.get(3);
        // The switch counts as unlocked only because of the language choice made above; the same
        // row also received the off toggle.
        assertEquals(false, numbers.locked);
        assertArrayEquals(new String[]{"عمومی", "رسمی"}, ((ChoiceItem) rows.items.get(1)).items);
        assertEquals(false, list.getSpeechSettingManager().isNumbersEnabled());
        // Choosing index 2 on the record type row is expected to store audio config 6.
        assertEquals(6, list.getSpeechSettingManager().getAudioConfig());
        // Accent index 1 picks the second model given above, whose name is fa-formal.
        assertEquals("fa-formal", list.getSpeechModelManager().getSpeechModel(false).getName());
    }
}
