/*
 * Backs a document editor: it keeps the editor's working state in plain mutable fields and reports
 * each operation's outcome through LiveData. Each operation launches in viewModelScope on
 * Dispatchers.IO and switches to Dispatchers.Main before assigning a LiveData value. Saving
 * reduces the HTML to text, derives a summary and count from it, then hands a remote save and a
 * local save to performNetworkAndCacheOperation. Exporting asks the repository for an exported
 * file, then starts the download in a separate coroutine while the result is published as an
 * Event.
 */
package ir.solveno.asrclient.view.ui.editor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto
import ir.solveno.asrclient.data.remote.dto.document.response.DocumentExportDto
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import ir.solveno.asrclient.utils.data.performNetworkAndCacheOperation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import unnamed.AudioConfigProvider
import ir.solveno.asrclient.data.local.dao.DocumentDao
import unnamed.DocumentRepository
import okhttp3.ResponseBody as Downloadable
import unnamed.OnceValue as Event
import org.jsoup.Jsoup
import unnamed.downloadExportedDocument
import unnamed.saveLocalDocument
import unnamed.saveRemoteDocument
import unnamed.setOnce

class EditorViewModel @Inject constructor(
    private val speechSettingManager: AudioConfigProvider,
    val documentRepository: DocumentRepository,
    private val documentDao: DocumentDao,
    sharePreferenceProxy: SharePreferenceProxy
) : ViewModel() {

    /**
     * These fields are plain vars with no synchronization; documentVersion stays -1 until
     * updateDocumentsCache assigns it from an IO coroutine.
     */
    var isNewDocument = false
    var hasChanges = false
    var isSyncing = false
    var document: DocumentEntity? = null
    var title = ""
    var content = ""
    var documentUuid = ""
    var autoSaveEnabled = true
    var documentVersion = -1

    /**
     * Receives every emission of the save flow, not only the final success.
     */
    val saveResult = MutableLiveData<Resource<DocumentEntity>>()
    val loadResult = MutableLiveData<Resource<DocumentEntity>>()
    val fetchResult = MutableLiveData<Resource<DocumentEntity>>()
    val updateResult = MutableLiveData<Resource<UpdateDocumentDto>>()
    val titleResult = MutableLiveData<Resource<UpdateDocumentDto>>()
    val contentResult = MutableLiveData<Resource<UpdateDocumentDto>>()
    val deleteResult = MutableLiveData<Resource<UpdateDocumentDto>>()

    // Derives plain text, summary and word count from the HTML before storing the document locally.
    fun autoSaveDocument(
        document: DocumentEntity
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            // The HTML is read from content_url; a null value becomes an empty string, giving
            // empty text, summary input and count.
            val contentText = Jsoup.parse(document.content_url.orEmpty()).text()
            document.html_content = contentText.trim()
            // The !! cannot throw here because html_content was assigned a non-null string just
            // above.
            document.summary = documentRepository.generateSummary(document.html_content!!)
            // The count stored as wordsCount comes from countLines applied to the extracted text.
            document.wordsCount =
                AppUtils.INSTANCE.countLines(document.html_content!!)
            documentRepository.documentDao.insertDocument(document)
        }


    /**
     * Export and download results are wrapped in Event, unlike the editor's other results.
     */
    val exportResult = MutableLiveData<Event<Resource<DocumentExportDto>>>()

    val fileResult = MutableLiveData<Event<Resource<Downloadable>>>()

    fun exportDocument(
        fileName: String, uuid: String?, format: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            documentRepository.exportDocument(
                uuid,
                format,
                speechSettingManager.exportMarginTop,
                speechSettingManager.exportMarginBottom,
                speechSettingManager.exportMarginRight,
                speechSettingManager.exportMarginLeft,
                speechSettingManager.isAddExportTitleEnabled,
            ).collect {
                // The flow is collected on IO, but each emission is handled on Main so
                // LiveData.value can be assigned.
                withContext(Dispatchers.Main) {
                    if (it.status == Resource.Status.SUCCESS) {
                        // A success that carries no file_url is turned into an ERROR resource with
                        // the message "ERROR".
                        it.data?.file_url?.let { url ->
                            viewModelScope.launch(Dispatchers.IO) {
                                downloadExportedDocument(
                                    url,
                                    fileName,
                                    format
                                )
                            }
                            // The success is published right after the download is launched,
                            // without waiting for the download to finish.
                            setOnce(it, exportResult)
                        } ?: run {
                            exportResult.value =
                                Event(Resource(Resource.Status.ERROR, it.data, null, "ERROR"))
                        }
                    } else {
                        // Non-success statuses are forwarded unchanged, each wrapped in a new
                        // Event.
                        exportResult.value = Event(it)
                    }
                }
            }
        }
    }

    fun saveDocument(title: String, content: String, uuid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Summary and count are built from the trimmed plain text, while the remote request
            // still carries the raw HTML content.
            val contentText = Jsoup.parse(content).text().trim()
            val summary = documentRepository.generateSummary(contentText)
            val wordsCount = AppUtils.INSTANCE.countLines(contentText)
            performNetworkAndCacheOperation(
                saveRemoteDocument(
                    documentRepository, SaveDocumentRequestDto(
                        title = title,
                        content = content,
                        summary = summary,
                        word_count = wordsCount,
                    )
                ),
                saveLocalDocument(
                    content, contentText, wordsCount, documentRepository, uuid
                )
            )
                .collect {
                    withContext(Dispatchers.Main) {
                        if (it.status == Resource.Status.SUCCESS) {
                            // document is replaced only on success, so a failed or pending save
                            // leaves the previously held entity in place.
                            document = it.data
                        }
                        saveResult.value = it
                    }
                }
        }
    }

    fun updateDocumentsCache(uuid: String, version: Int, updated_at: String) {
        viewModelScope.launch(Dispatchers.IO) {
            documentRepository.updateLocalVersion(
                uuid = uuid,
                version = version,
                updatedAt = updated_at,
            )
            // Assigned only after the repository update returns, so an exception there leaves
            // documentVersion unchanged.
            documentVersion = version
        }
    }


}
