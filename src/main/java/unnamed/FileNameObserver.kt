package unnamed

import androidx.lifecycle.Observer
import ir.solveno.asrclient.data.remote.dto.document.request.BigFileRequestDto
import ir.solveno.asrclient.view.ui.home.dialog.UploadAudioDialogFragment

/**
 * An uploaded file whose transcription order waited for this device's registration (deviceId was
 * -1): once a registered id arrives, the order is sent with it, as startFileUpload sends it.
 */
class FileNameObserver(
    val fragment: UploadAudioDialogFragment,
    val fileName: String,
    val deviceId: Int,
    val path: String?,
) : Observer<Int> {

    override fun onChanged(registeredId: Int?) {
        if (registeredId == null || registeredId == deviceId) return
        val speechModel = fragment.speechModelManager.getSpeechModel(isForRecognition = true) ?: return
        fragment.viewModel.processBigFile(
            BigFileRequestDto(
                file_name = fileName,
                text_options = null,
                speech_model_id = speechModel.id,
                user_device_id = registeredId,
                file_link = "https://file-access.example/file?path=$path"
            )
        )
    }
}
