package ir.solveno.asrclient.view.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.editor.setting.VoiceSettingRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChoiceItem;
import unnamed.ListItem2;
import unnamed.SwitchItem;

/**
 * The voice settings sheet opened from the keyboard (J05, J32): FloatingViewActivity shows the
 * sheet with its rows, and closing the sheet ends the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingViewActivityTest {

    @Test
    public void sheetShowsTheVoiceSettingRowsAndClosingEndsTheActivity() {
        FloatingViewActivity activity = Robolectric.buildActivity(FloatingViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        VoiceSettingRecyclerFragment list = (VoiceSettingRecyclerFragment) activity.editorSettingsFragment
                .getChildFragmentManager().findFragmentById(R.id.settingRecyclerContainer);
        List<String> keys = new ArrayList<>();
        for (ListItem2 item : list.getBaseRecyclerAdapter().items) {
            keys.add(item instanceof ChoiceItem ? ((ChoiceItem) item).key : ((SwitchItem) item).value);
        }
        assertEquals(List.of("LANG", "ACCENT", "VOICE_RECORD_TYPE", "NUMBERS", "PUNCTUATION", "DATE", "PHONE_NUMBER"), keys);

        activity.editorSettingsFragment.requireView().findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
