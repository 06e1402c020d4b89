/*
 * Fetches speech models from the repository, retrying after error responses; on success it caches
 * them as JSON with a timestamp, then publishes them.
 */
package unnamed

import android.util.Log
import io.sentry.Sentry
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation

internal suspend fun LanguageAccentSource.fetchSpeechModelsFromApi() {
    var success = false
    // Decreases only on ERROR emissions, so the loop ends after four errors or the first success.
    var maxRetry = 4
    // Repeats the request until it succeeds or four errors have been received
    while (!success && maxRetry > 0) {
        performNetworkGetOperation { repository.getSpeechModels() }.collect {
            if (it.status === Resource.Status.SUCCESS) {
                val models = it.data!!.results
                Log.d("SPEECH_MODEL_MANAGER", "Saving " + models.size + " models to cache ...")
                val speechModels = gson().toJson(models)
                cache.put("BUNDLE_KEY_SPEECH_MODELS_ITEMS", speechModels)
                cache.put("BUNDLE_KEY_SPEECH_MODELS_REFRESH_TIME", System.currentTimeMillis())
                setSpeechModels(it.data.results)
                success = true
            } else if (it.status === Resource.Status.ERROR) {
                maxRetry -= 1
                // Only the last failed attempt is logged and sent to Sentry.
                if (maxRetry == 0) {
                    Log.d("SPEECH_MODEL_MANAGER", "Error in getting models from API")
                    Sentry.captureException(IllegalStateException("Cannot initSpeechModels - responseCode = ${it.responseCode}, response = $it"))
                }
            }
        }
    }
    // Only a failed fetch clears the fetching flag here.
    if (!success) setFetching(false)
}
