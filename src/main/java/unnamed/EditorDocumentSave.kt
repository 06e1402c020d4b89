package unnamed

import androidx.lifecycle.MutableLiveData
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto
import ir.solveno.asrclient.utils.data.Resource

/** Hands a result to the screen once: wrapped in a OnceValue and set on the LiveData. */
fun <T> setOnce(value: T, liveData: MutableLiveData<OnceValue<T>>) {
    liveData.value = OnceValue(value)
}

/** The network half of a document save: POST the document, answer the server's copy. */
fun saveRemoteDocument(
    documentRepository: DocumentRepository, request: SaveDocumentRequestDto
): suspend () -> Resource<DocumentEntity> = {
    documentRepository.remoteSource.getResult { documentRepository.remoteSource.appApi.saveDocument(request).execute() }
}

/**
 * The cache half: the server's copy keeps the HTML, its plain text and word count locally and
 * replaces the unsynced local copy that had the uuid [uuid].
 */
fun saveLocalDocument(
    content: String, contentText: String, wordsCount: Int, documentRepository: DocumentRepository, uuid: String?
): suspend (DocumentEntity) -> Unit = { document ->
    document.content_url = content
    document.html_content = contentText
    document.wordsCount = wordsCount
    if (uuid != null && uuid != document.uuid) documentRepository.documentDao.deleteDocumentByUuid(uuid)
    documentRepository.documentDao.insertDocument(document)
}
