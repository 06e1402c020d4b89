/*
 * Shows the trash bin's documents page by page and sends delete or restore requests for chosen
 * document UUIDs. The paged list reads trashed documents from the local DAO and maps each entity
 * to a display item. Delete and restore run on the IO dispatcher and collect their result flows.
 * When the server reports "invalid_data", they first resync all documents, then post each result
 * to their LiveData on the main thread.
 */
package ir.solveno.asrclient.view.ui.trashbin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import unnamed.DocumentRepository
import unnamed.OnceValue
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.base.provider.DocumentItemsProvider
import ir.solveno.asrclient.view.base.provider.DocumentsType
import unnamed.BaseResourceViewModel
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrashBinRecyclerViewModel(private val repository: DocumentRepository) : BaseResourceViewModel() {
    /**
     * Expression body, so each call builds a new provider; the pager below calls it once per
     * entity.
     */
    override fun getMapper() = DocumentItemsProvider(DocumentsType.TRASHES)

    val deleteResult = MutableLiveData<OnceValue<Resource<UpdateDocumentDto>>>()
    val restoreResult = MutableLiveData<OnceValue<Resource<UpdateDocumentDto>>>()

    /**
     * Loads 50 rows per page with no placeholders; cachedIn keeps the loaded pages for the
     * viewModelScope lifetime so new collectors reuse them.
     */
    var trashItems = Pager(
        // Configure how data is loaded by passing additional properties to
        // PagingConfig, such as prefetchDistance.
        PagingConfig(pageSize = 50, enablePlaceholders = false)
    ) {
        repository.documentDao.getTrashedDocuments()
    }.flow.map { it.map { documentEntity ->
        getMapper().toDocumentItem(documentEntity, HomeRecyclerFragment.SortType.OLDEST)
    } }.cachedIn(viewModelScope)

    override fun loadData() {}

    fun deleteDocuments(documentsUuid: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            performNetworkGetOperation(repository.deleteDocumentsRequest(documentsUuid))
                .collect { result ->
                    // Resync the document list when the server rejects the request data
                    if (result.status == Resource.Status.ERROR && result.responseCode == "invalid_data") {
                        // The empty collect drains the flow, so the resync finishes before this
                        // result is posted.
                        repository.getAllDocuments().collect {}
                    }
                    // LiveData.value may only be set on the main thread, hence the switch from IO.
                    withContext(Dispatchers.Main) {
                        deleteResult.value = OnceValue(result)
                    }
                }
        }
    }

    fun restoreDocuments(documentsUuid: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Here the repository returns the result flow directly, with no
            // performNetworkGetOperation wrapper.
            repository.restoreDocuments(documentsUuid)
                .collect { result ->
                    // Resync the document list when the server rejects the request data
                    if (result.status == Resource.Status.ERROR && result.responseCode == "invalid_data") {
                        repository.getAllDocuments().collect {}
                    }
                    withContext(Dispatchers.Main) {
                        restoreResult.value = OnceValue(result)
                    }
                }
        }
    }
}
