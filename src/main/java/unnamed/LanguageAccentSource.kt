package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The speech models ("SpeechModelManager") and the user's pick among them. Models are grouped by
 * language (language_fa); the models of one language are its accents, shown by label. The list is
 * fetched from the public API (fetchSpeechModelsFromApi) and cached in preferences with its time;
 * the pick is stored as the language and the accent index within it.
 */
class LanguageAccentSource(val cache: SharePreferenceProxy, val repository: AllowAnyRepository) {

    @Volatile
    private var speechModels: List<SpeechModelDto> = emptyList()

    @Volatile
    private var fetching = false

    init {
        val stored = cache.getString("BUNDLE_KEY_SPEECH_MODELS_ITEMS", null)
        if (stored.isNotEmpty()) {
            setSpeechModels(gson().fromJson(stored, object : TypeToken<List<SpeechModelDto>>() {}.type))
        }
    }

    fun gson(): Gson = Gson()

    /** Takes a fetched list; voice input is enabled once there is a model. */
    fun setSpeechModels(models: List<SpeechModelDto>) {
        speechModels = models
        fetching = false
        AppSettings.voiceEnabled = models.isNotEmpty()
    }

    fun setFetching(fetching: Boolean) {
        this.fetching = fetching
    }

    /**
     * Fetches the models in the background unless a fetch is running or the cached list was
     * written within the last day.
     */
    fun load() {
        val refreshTime = cache.getLong("BUNDLE_KEY_SPEECH_MODELS_REFRESH_TIME", 0L)
        if (fetching || (speechModels.isNotEmpty() && System.currentTimeMillis() - refreshTime < TimeUnit.DAYS.toMillis(1))) return
        fetching = true
        CoroutineScope(Dispatchers.IO).launch { fetchSpeechModelsFromApi() }
    }

    /** Drops the loaded list and its cache time, and fetches the list again. */
    fun reset() {
        speechModels = emptyList()
        AppSettings.voiceEnabled = false
        cache.put("BUNDLE_KEY_SPEECH_MODELS_REFRESH_TIME", 0L)
        load()
    }

    /**
     * The picked model: the stored accent of the stored language (the first language when none is
     * stored), or null while no models are loaded. For recognition an empty list starts a fetch,
     * so that a later call finds a model.
     */
    fun getSpeechModel(isForRecognition: Boolean = false): SpeechModelDto? {
        val accents = modelsOf(selectedLanguage())
        if (accents.isEmpty()) {
            if (isForRecognition) load()
            return null
        }
        return accents[getAccentId().coerceIn(0, accents.size - 1)]
    }

    /** Whether a model is picked, so that the recognition options apply. */
    fun isEnabled(): Boolean = getSpeechModel(false) != null

    fun setLanguage(language: String, accentIndex: Int) {
        cache.put("SPEECH_MODEL_LANGUAGE", language)
        cache.put("SPEECH_MODEL_ACCENT_INDEX", accentIndex)
    }

    /** The names of the languages, in the order of the model list. */
    fun getLanguageName(): Array<String> = speechModels.map { it.language_fa }.distinct().toTypedArray()

    /** The index of the picked language in getLanguageName(). */
    fun getLanguageId(): Int = getLanguageName().indexOf(selectedLanguage()).coerceAtLeast(0)

    /** The accents (model labels) of the picked language. */
    fun getAccents(): Array<String> = modelsOf(selectedLanguage()).map { it.label }.toTypedArray()

    fun getAccentId(): Int = cache.getInt("SPEECH_MODEL_ACCENT_INDEX", 0)

    private fun selectedLanguage(): String {
        val language = cache.getString("SPEECH_MODEL_LANGUAGE", null)
        return if (speechModels.any { it.language_fa == language }) language else speechModels.firstOrNull()?.language_fa.orEmpty()
    }

    private fun modelsOf(language: String): List<SpeechModelDto> = speechModels.filter { it.language_fa == language }
}
