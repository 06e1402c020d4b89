/*
 * Collects the audio extraction flow for a URI and publishes each Resource on the main thread as a
 * one-shot value. isExtractingAudio stays true while the status is LOADING.
 */
package unnamed

import android.net.Uri
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun extractAudioContinuation(model: HomeRecyclerViewModel, uri: Uri) {
    model.mediaManager.extractAudio(uri).collect {
        withContext(Dispatchers.Main) {
            model.devicesResult.value = OnceValue(it)
            model.isExtractingAudio = it.status == Resource.Status.LOADING
        }
    }
}
