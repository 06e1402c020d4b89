/*
 * Pages archived documents out of the local database and exposes restore and trash actions whose
 * outcomes are posted to LiveData. The pager flow is wrapped by ArchiveItemsFlow, whose collector
 * maps every page of DocumentEntity rows to ListItem through getMapper() before passing it
 * downstream. Restore and trash each run on the IO dispatcher, collect a repository flow and hop
 * to the main thread to publish each Resource. On an ERROR whose responseCode is "invalid_data",
 * getLastChanges() is collected to completion first, so the failure is only published after that
 * call finishes.
 */
package ir.solveno.asrclient.view.ui.archive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.data.remote.dto.document.response.DocumentResultDto
import ir.solveno.asrclient.data.remote.dto.document.response.GetAllDocumentsDto
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseResourceViewModel
import unnamed.DocumentItemMapper
import unnamed.DocumentRepository
import unnamed.ListItem
import unnamed.OnceValue
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.map

class ArchiveRecyclerViewModel(val repository: DocumentRepository) :
    BaseResourceViewModel() {

    /**
     * Each emitted Resource is wrapped in a new OnceValue before it reaches observers.
     */
    val restoreResult = MutableLiveData<OnceValue<Resource<UpdateDocumentDto>>>()
    val trashResult = MutableLiveData<OnceValue<Resource<UpdateDocumentDto>>>()

    private fun loadArchiveItems(): Flow<PagingData<ListItem>> {
        // Pages hold 50 rows, and with placeholders off, items not yet loaded are left out of the
        // list rather than shown as null slots.
        val config: PagingConfig = PagingConfig(
            pageSize = 50,
            enablePlaceholders = false,
        )
        val pager: Pager<Int, DocumentEntity> = Pager(config = config) {
            repository.documentDao.getArchivePagingSource()
        }
        val flow: Flow<PagingData<DocumentEntity>> = pager.flow

        // Perform the mapping
        return ArchiveItemsFlow(flow, this).cachedIn(viewModelScope)
    }

    class ArchiveItemsFlow(
        private val upstream: Flow<PagingData<DocumentEntity>>,
        private val model: ArchiveRecyclerViewModel
    ) : Flow<PagingData<ListItem>> {
        /**
         * Collecting this flow collects the upstream pager flow, with each emitted page routed
         * through ArchiveItemsFlowCollector.
         */
        override suspend fun collect(collector: FlowCollector<PagingData<ListItem>>) {
            upstream.collect(
                collector = ArchiveItemsFlowCollector(collector, model)
            )
        }

        class ArchiveItemsFlowCollector(
            private val collector: FlowCollector<PagingData<ListItem>>,
            private val model: ArchiveRecyclerViewModel
        ) :
            FlowCollector<PagingData<DocumentEntity>> {
            override suspend fun emit(value: PagingData<DocumentEntity>) {
                // PagingData.map applies the lambda to each entity in the page, and each call goes
                // through getMapper(), which builds a fresh DocumentItemMapper every time.
                val c = value.map {
                    model.getMapper().wrapperForeground(it, HomeRecyclerFragment.SortType.OLDEST)
                }
                collector.emit(c)
            }
        }
    }

    /**
     * Built during construction, after the LiveData fields, since loadArchiveItems needs
     * repository and viewModelScope.
     */
    var archiveItems = loadArchiveItems()

    override fun getMapper(): DocumentItemMapper {
        return DocumentItemMapper(1)
    }

    override fun loadData() {

    }

    fun restoreDocuments(uuidsLocal: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The collector gets a reference to this view model so it can reach the repository and
            // the result LiveData.
            repository.restore(uuidsLocal).collect(RestoreFlowCollector(this@ArchiveRecyclerViewModel))
        }
    }

    private class RestoreFlowCollector(private val model: ArchiveRecyclerViewModel) :
        FlowCollector<Resource<UpdateDocumentDto>> {
        override suspend fun emit(value: Resource<UpdateDocumentDto>) {
            var resource = value
            // The status must be ERROR and the responseCode must be exactly "invalid_data" for
            // getLastChanges() to be called; its emissions are discarded.
            if (resource.status == Resource.Status.ERROR && resource.responseCode == "invalid_data") {
                model.repository.getLastChanges().collect(IgnoreRestoreResultCollector())
            }
            // MutableLiveData.value may only be set on the main thread, while emit runs on the IO
            // dispatcher.
            withContext(Dispatchers.Main) {
                model.restoreResult.value = OnceValue(resource)
            }
        }
    }

    private class IgnoreRestoreResultCollector : FlowCollector<Resource<GetAllDocumentsDto>> {
        override suspend fun emit(value: Resource<GetAllDocumentsDto>) {
        }

    }

    fun trashDocuments(uuidsLocal: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.trashAsDeleted(uuidsLocal).collect(TrashFlowCollector(this@ArchiveRecyclerViewModel))
        }
    }

    private class TrashFlowCollector(private val model: ArchiveRecyclerViewModel) :
        FlowCollector<Resource<UpdateDocumentDto>> {

        override suspend fun emit(value: Resource<UpdateDocumentDto>) {
            var resource = value
            if (resource.status == Resource.Status.ERROR && resource.responseCode == "invalid_data") {
                // Same handling as restore: the discarded getLastChanges() call must finish before
                // the trash result is published.
                model.repository.getLastChanges().collect(IgnoreTrashResultCollector())
            }
            withContext(Dispatchers.Main) {
                model.trashResult.value = OnceValue(resource)
            }
        }
    }

    private class IgnoreTrashResultCollector : FlowCollector<Resource<GetAllDocumentsDto>> {
        override suspend fun emit(value: Resource<GetAllDocumentsDto>) {
        }
    }

    fun updateDocumentsCache(results: List<DocumentResultDto>, newState: Int) {
        for (result in results) {
            // Each result gets its own coroutine, so for three results three updates run with no
            // set order. Each one writes the shared newState together with that result's uuid and
            // updated_at.
            viewModelScope.launch(Dispatchers.IO) {
                repository.updateCache(
                    uuid = result.uuid,
                    status = newState,
                    lastUpdateAt = result.updated_at
                )
            }
        }
    }

}
