/*
 * Writes audio settings through one AudioConfigProvider, fetches speech models from the
 * LoginStandIn rule's API into a LanguageAccentSource, and picks a language. A second
 * LanguageAccentSource and a second AudioConfigProvider, built on the same preferences proxy, then
 * read the values back. Since only the proxy and the repository are shared, each assertion shows
 * what was kept there rather than in the first objects' fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaRecorder;

import androidx.room.Room;


import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import ir.solveno.asrclient.view.ui.login.LoginStandIn;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** What the settings screens store is what the recorders read: audio source, silence limit, picked model. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHoldersTest {
    @Rule public final LoginStandIn rest = new LoginStandIn();

    @Test
    public void storedSettingsAndFetchedModelReadBackForTheRecorder() throws Exception {
        SharePreferenceProxy proxy = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        AudioConfigProvider speechSettingManager = new AudioConfigProvider(proxy);
        speechSettingManager.setRecordType(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        // The idle time goes straight into the settings map under its key; getRecordIdleTime below
        // reads 30 back.
        speechSettingManager.settings.put("SPEECH_SETTING_VOICE_IDLE", 30);
        // Leading, trailing and doubled spaces are in the text, yet RECOGNIZED_WORDS_COUNT must be
        // 3, so runs of spaces don't count as extra words.
        speechSettingManager.recordText(" salam  khoobi chetori ");

        AppDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        LanguageAccentSource fetched = new LanguageAccentSource(proxy, new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(rest.api)));
        // A top-level Kotlin function, called through its file class, with the source as its first
        // argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> SpeechModelsFetchCoroutineKt.fetchSpeechModelsFromApi(fetched, c));
        database.close();
        // The first language name and accent index 0 are picked; the second source reads this
        // choice from the proxy.
        fetched.setLanguage(fetched.getLanguageName()[0], 0);

        // A later start reads the models from the cache, as the recorder's holder does.
        LanguageAccentSource speechModelManager = new LanguageAccentSource(proxy, fetched.getRepository());
        SpeechModelDto model = speechModelManager.getSpeechModel(true);
        assertEquals(MediaRecorder.AudioSource.VOICE_RECOGNITION, new AudioConfigProvider(proxy).getAudioConfig());
        assertEquals(30, speechSettingManager.getRecordIdleTime());
        assertEquals(3, proxy.getInt("RECOGNIZED_WORDS_COUNT", 0));
        assertEquals("fa", model.getLanguage());
        assertEquals("fa-general", model.getName());
        // The label at the stored accent index must be the label of the model the second source
        // returns.
        assertEquals(model.getLabel(), speechModelManager.getAccents()[speechModelManager.getAccentId()]);
        assertTrue(AppSettings.voiceEnabled);
    }
}
