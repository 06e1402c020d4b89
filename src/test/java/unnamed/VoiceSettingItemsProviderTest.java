/*
 * Builds a VoiceSettingItemsProvider over an audio source set in preferences and a
 * LanguageAccentSource whose repository has a bare Retrofit ApiService and an in-memory database.
 * The test then reads the rows that map returns. With no models, row 3 is a SwitchItem with value
 * NUMBERS that is locked and unchecked. After two models of one language are set and accent index
 * 1 is picked, rows 0 and 1 list the language and both accents in order, and the switch becomes
 * unlocked and checked.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaRecorder;

import androidx.room.Room;

import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * Voice settings sheet: the rows show the stored language, accent and audio source; the
 * recognition switches are locked and off until a speech model is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSettingItemsProviderTest {

    @Test
    public void rowsFollowTheStoredSettingsAndTheLoadedModels() {
        SharePreferenceProxy proxy = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        AudioConfigProvider speechSettingManager = new AudioConfigProvider(proxy);
        speechSettingManager.setRecordType(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        ApiService apiService = new Retrofit.Builder().baseUrl("https://api.voice-app.example").build().create(ApiService.class);
        AppDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        LanguageAccentSource speechModelManager = new LanguageAccentSource(proxy, new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(apiService)));
        VoiceSettingItemsProvider provider = new VoiceSettingItemsProvider(new ResourcesProvider(RuntimeEnvironment.getApplication()), speechSettingManager, speechModelManager);

        // Row 3 is cast to SwitchItem, so a different row type at that position throws
        // ClassCastException.
        SwitchItem numbers = (SwitchItem) provider.map(new Object()).get(3);
        assertEquals("NUMBERS", numbers.value);
        assertTrue(numbers.locked);
        assertFalse(numbers.checked);

        // Both models share one language name, so the language row holds one entry while the
        // accent row holds both labels in list order.
        speechModelManager.setSpeechModels(Arrays.asList(
                new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null),
                new SpeechModelDto(2, "fa", "فارسی", "fa-formal", "رسمی", null, null)));
        // Accent index 1 picks the second model, which row 1 then shows as its default position.
        speechModelManager.setLanguage("فارسی", 1);
        ArrayList<ListItem2> rows = provider.map(new Object());
        assertArrayEquals(new String[]{"فارسی"}, ((ChoiceItem) rows.get(0)).items);
        assertArrayEquals(new String[]{"عمومی", "رسمی"}, ((ChoiceItem) rows.get(1)).items);
        assertEquals(Integer.valueOf(1), ((ChoiceItem) rows.get(1)).defaultPosition);
        // Row 2 is the audio source row; 2 is the position it gives for the VOICE_RECOGNITION
        // source stored above.
        assertEquals(Integer.valueOf(2), ((ChoiceItem) rows.get(2)).defaultPosition);
        numbers = (SwitchItem) rows.get(3);
        assertFalse(numbers.locked);
        assertTrue(numbers.checked);
        database.close();
    }
}
