package unnamed

import ir.solveno.asrclient.data.local.dao.DocumentDao
import ir.solveno.asrclient.data.remote.dto.document.request.DocumentExportRequestDto
import ir.solveno.asrclient.data.remote.dto.document.request.PunctuationMarksRequestDto
import ir.solveno.asrclient.data.remote.dto.document.request.UpdateDocumentStateRequestDto
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarks
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto
import ir.solveno.asrclient.data.remote.dto.document.response.DocumentExportDto
import ir.solveno.asrclient.data.remote.dto.document.response.GetAllDocumentsDto
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkAndCacheOperation
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Documents and the user's writing marks: Room (documentDao) plus the REST API (remoteSource).
 * State changes answer with the changed documents, which are written back to the cache.
 */
class DocumentRepository(val documentDao: DocumentDao, val remoteSource: DocumentRemoteHolder) {

    val localDataSource get() = documentDao

    /** All documents (lastUpdateTime null) or those changed after it, merged into the cache. */
    fun getDocuments(refresh: Boolean, lastUpdateTime: String?): Flow<Resource<GetAllDocumentsDto>> =
        performNetworkAndCacheOperation(
            { remoteSource.getResult { remoteSource.appApi.getDocuments(lastUpdateTime) } },
            { documentDao.insertAllDocuments(it.results.orEmpty(), synced = refresh && lastUpdateTime == null) }
        )

    fun fetchAllDocuments() = getDocuments(true, null)

    fun getAllDocuments() = getDocuments(true, null)

    fun getLastChanges() = getDocuments(true, null)

    fun archiveDocuments(uuids: List<String>) =
        changeState(uuids) { remoteSource.appApi.updateDocumentState(it) }

    fun trashDocuments(uuids: List<String>) =
        changeState(uuids) { remoteSource.appApi.trashDocuments(it) }

    fun trashAsDeleted(uuids: List<String>) = trashDocuments(uuids)

    fun restore(uuids: List<String>) =
        changeState(uuids) { remoteSource.appApi.restoreDocuments(it) }

    fun restoreDocuments(uuids: List<String>) = restore(uuids)

    /** Permanent delete; the documents also leave the cache. */
    fun deleteDocumentsRequest(uuids: List<String>): suspend () -> Resource<UpdateDocumentDto> = {
        remoteSource.getResult { remoteSource.appApi.deleteDocuments(UpdateDocumentStateRequestDto(uuids)) }
            .also { if (it.status == Resource.Status.SUCCESS) uuids.forEach { uuid -> documentDao.deleteDocument(uuid) } }
    }

    private fun changeState(
        uuids: List<String>,
        call: suspend (UpdateDocumentStateRequestDto) -> retrofit2.Response<UpdateDocumentDto>
    ): Flow<Resource<UpdateDocumentDto>> = performNetworkAndCacheOperation(
        { remoteSource.getResult { call(UpdateDocumentStateRequestDto(uuids)) } },
        { dto -> dto.extra?.forEach { updateCache(it.uuid, it.deletion_status ?: 0, it.updated_at) } }
    )

    fun updateCache(uuid: String, status: Int, lastUpdateAt: String) {
        documentDao.updateDocumentStatus(uuid, status, lastUpdateAt)
    }

    fun updateDocumentCache(uuid: String?, status: Int, updatedAt: String?) {
        if (uuid != null && updatedAt != null) updateCache(uuid, status, updatedAt)
    }

    /** The server saved a new version of the document: its change time is taken over locally. */
    suspend fun updateLocalVersion(uuid: String, version: Int, updatedAt: String) {
        documentDao.getDocumentByUuid(uuid)?.let {
            it.updated_at = updatedAt
            documentDao.updateDocument(it)
        }
    }

    fun exportDocument(
        uuid: String?, format: String?, topMargin: Int?, bottomMargin: Int?,
        rightMargin: Int?, leftMargin: Int?, addTitlePage: Boolean?
    ): Flow<Resource<DocumentExportDto>> = performNetworkGetOperation {
        remoteSource.getResult {
            remoteSource.appApi.exportDocument(
                DocumentExportRequestDto(uuid, format, topMargin, bottomMargin, rightMargin, leftMargin, addTitlePage)
            )
        }
    }

    /** The exported file itself, read from the file-access host by its path. */
    fun exportedDocument(path: String): Flow<Resource<ResponseBody>> = performNetworkGetOperation {
        remoteSource.getResult { remoteSource.fileApi.exportedDocument(path) }
    }

    /** The first line of the text, at most 100 characters: the list shows it under the title. */
    fun generateSummary(text: String): String = text.trim().lineSequence().firstOrNull().orEmpty().take(100)

    suspend fun userPunctuationsFromApi(): Resource<DefaultPunctuationMarksDto> =
        remoteSource.getResult { remoteSource.appApi.getPunctuationMarks(Int.MAX_VALUE) }

    /** A new mark of the user; the server answers it with its id. */
    suspend fun setPunctuations(request: PunctuationMarksRequestDto): Resource<DefaultPunctuationMarks> =
        remoteSource.getResult { remoteSource.appApi.setPunctuations(request) }

    /** The user's marks are read again from the server and written to the cache. */
    suspend fun getPunctuationSettingsWrite() {
        userPunctuationsFromApi().data?.let { cachedUserPunctuations(it) }
    }

    /** The user's marks (status 0) replace the cached ones, flagged as synced. */
    suspend fun cachedUserPunctuations(marks: DefaultPunctuationMarksDto) {
        documentDao.insertPunctuationMarks(marks, 0, true)
    }
}
