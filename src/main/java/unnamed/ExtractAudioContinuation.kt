package unnamed

import android.net.Uri
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun extractAudioContinuation(model: HomeRecyclerViewModel, uri: Uri) {
    model.repository.extractAudio(uri).collect {
        // LiveData's value setter must run on the main thread; isExtracting stays true only while
        // status is LOADING.
        withContext(Dispatchers.Main) {
            model.extractAudioEvent.value = OnceValue(it)
            model.isExtracting = it.status == Resource.Status.LOADING
        }
    }
}
