/*
 * Backs the home document list with data from a local cache and from the server. Four paged flows
 * read cached documents and map each row into a list item tagged with a sort type. Search paging
 * sources are chosen the same way by sort type. Each network action runs on the IO dispatcher,
 * collects a repository flow and hands every emitted Resource to a LiveData on the main thread,
 * mostly wrapped in OnceValue. A successful document fetch stores the current time under
 * PREFERENCE_LAST_UPDATE_TIME, which a later non-refresh fetch passes back to the repository.
 */
package ir.solveno.asrclient.view.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.data.remote.dto.account.response.RemainingQuotaDto
import ir.solveno.asrclient.data.remote.dto.account.response.RequireUpdateDto
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto
import ir.solveno.asrclient.data.remote.dto.document.request.BigFileRequestDto
import ir.solveno.asrclient.data.remote.dto.document.response.BigFileDto
import ir.solveno.asrclient.data.remote.dto.document.response.DocumentExportDto
import ir.solveno.asrclient.data.remote.dto.document.response.DocumentResultDto
import ir.solveno.asrclient.data.remote.dto.document.response.GetAllDocumentsDto
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountRepositoryHolder
import unnamed.AudioConfigProvider
import unnamed.BaseItemsProvider
import unnamed.BaseResourceViewModel
import unnamed.DateUtils
import ir.solveno.asrclient.data.local.dao.DocumentDao
import unnamed.DocumentRepository
import okhttp3.ResponseBody as Downloadable
import unnamed.ListItem
import unnamed.ListItemMapper
import unnamed.MediaManager
import unnamed.OnceValue
import unnamed.SubscriptionManager
import unnamed.downloadExportedDocument
import unnamed.extractAudioContinuation
import android.net.Uri

/**
 * Two DAO handles are in use: the paged flows and getDocuments read through
 * documentRepository.documentDao, while the document count and the search sources use the injected
 * documentDao.
 */
class HomeRecyclerViewModel(
    val speechSettingManager: AudioConfigProvider,
    val documentRepository: DocumentRepository,
    private val accountRepositoryHolder: AccountRepositoryHolder,
    private val sharePreferenceProxy: SharePreferenceProxy,
    val mediaManager: MediaManager,
    val subscriptionManager: SubscriptionManager,
    val documentDao: DocumentDao
) : BaseResourceViewModel() {

    /**
     * Becomes true only after a fetch emits SUCCESS and is never reset here.
     */
    var documentsLoaded: Boolean = false

    override fun getMapper(): ListItemMapper {
        // A new mapper is built on every call, and the paged flows call this once per mapped row.
        return ListItemMapper(2)
    }

    /**
     * Filled once by observeChanges at start; archiving, trashing and fetching do not update it
     * afterwards.
     */
    val documentsCount = MutableLiveData<Int>()

    /**
     * Kotlin runs initializers in declaration order, so documentsCount is assigned before this launch.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            observeChanges()
        }
    }

    private var isReady: Boolean? = false

    /**
     * Posts the number of cached documents once the view model starts.
     */
    private suspend fun observeChanges() {
        // Uses postValue rather than value because this runs on the IO dispatcher, and
        // LiveData.setValue must be called on the main thread.
        documentsCount.postValue(documentDao.getDocumentCount())
    }

    val documentsResult = MutableLiveData<OnceValue<Resource<GetAllDocumentsDto>>>()
    val archiveResult = MutableLiveData<OnceValue<Resource<UpdateDocumentDto>>>()
    val trashResult = MutableLiveData<OnceValue<Resource<UpdateDocumentDto>>>()
    val updateResult = MutableLiveData<OnceValue<Resource<UpdateDocumentDto>>>()
    val editedDocument = MutableLiveData<OnceValue<Resource<DocumentEntity>>>()
    val subscriptionResult = MutableLiveData<Resource<SubscriptionDto>>()
    val exportResult = MutableLiveData<OnceValue<Resource<DocumentExportDto>>>()
    val downloadResult = MutableLiveData<OnceValue<Resource<Downloadable>>>()
    val bigFileResult = MutableLiveData<OnceValue<Resource<BigFileDto>>>()
    val stringResult = MutableLiveData<OnceValue<Resource<String>>>()
    val requireUpdateResult = MutableLiveData<OnceValue<Resource<RequireUpdateDto>>>()

    /**
     * The sound taken out of a picked video: LOADING while extractAudio runs, then the path of the
     * AAC file (SUCCESS) or ERROR.
     */
    val devicesResult = MutableLiveData<OnceValue<Resource<String>>>()

    /**
     * True while an extraction runs, so the upload dialog starts only one.
     */
    var isExtractingAudio: Boolean? = false

    /**
     * The id this device is registered under, for an upload that waited for the registration.
     */
    val deviceResult = MutableLiveData<Int>()

    /**
     * Delegates to extractAudioContinuation, passing this view model together with the picked uri.
     */
    suspend fun extractAudio(uri: Uri) = extractAudioContinuation(this, uri)

    /**
     * Pages hold 50 rows with no placeholders. The Pager calls its factory lambda for a fresh
     * PagingSource whenever the previous one is invalidated. cachedIn keeps loaded pages in
     * viewModelScope, so collecting the flow again does not reload them. The other three flows
     * follow the same pattern with a different DAO query and sort tag.
     */
    var lastChanges: Flow<PagingData<ListItem>> =
        Pager(config = PagingConfig(pageSize = 50, enablePlaceholders = false)) {
            documentRepository.documentDao.getDocumentsPaged()
        }.flow
            .map { pagingData ->
                pagingData.map {
                    getMapper().map(
                        it,
                        HomeRecyclerFragment.SortType.CHANGES
                    )
                }
            }
            .cachedIn(viewModelScope)

    var sortedByAlphabet: Flow<PagingData<ListItem>> =
        Pager(config = PagingConfig(pageSize = 50, enablePlaceholders = false)) {
            // Rows come from getDocumentsByTitlePaged; only the SortType passed to the mapper
            // says ALPHABET.
            documentRepository.documentDao.getDocumentsByTitlePaged()
        }.flow
            .map { pagingData ->
                pagingData.map {
                    getMapper().map(
                        it,
                        HomeRecyclerFragment.SortType.ALPHABET
                    )
                }
            }
            .cachedIn(viewModelScope)

    var newest: Flow<PagingData<ListItem>> =
        Pager(config = PagingConfig(pageSize = 50, enablePlaceholders = false)) {
            // Rows come from getDocumentsPagedActive and are tagged NEWEST.
            documentRepository.documentDao.getDocumentsPagedActive()
        }.flow
            .map { pagingData ->
                pagingData.map {
                    getMapper().map(
                        it,
                        HomeRecyclerFragment.SortType.NEWEST
                    )
                }
            }
            .cachedIn(viewModelScope)

    var oldest: Flow<PagingData<ListItem>> =
        Pager(config = PagingConfig(pageSize = 50, enablePlaceholders = false)) {
            // Rows come from getDocumentsPagedDeleted and are tagged OLDEST.
            documentRepository.documentDao.getDocumentsPagedDeleted()
        }.flow
            .map { pagingData ->
                pagingData.map {
                    getMapper().map(
                        it,
                        HomeRecyclerFragment.SortType.OLDEST
                    )
                }
            }
            .cachedIn(viewModelScope)

    /**
     * The search query of the home list, in the order of the chosen sort.
     */
    fun createSearchPagingSource(query: String, type: HomeRecyclerFragment.SortType): PagingSource<Int, DocumentEntity> =
        when (type) {
            // Each sort type selects its own DAO query with the same query string: CHANGES uses
            // the search query, ALPHABET the folder query, NEWEST the user query and OLDEST the
            // type query. The result is a raw PagingSource of entities, with no paging config or
            // mapping; toHomeItems applies the mapping.
            HomeRecyclerFragment.SortType.CHANGES -> documentDao.getDocumentsBySearchPaged(query)
            HomeRecyclerFragment.SortType.ALPHABET -> documentDao.getDocumentsByFolderPaged(query)
            HomeRecyclerFragment.SortType.NEWEST -> documentDao.getDocumentsByUserPaged(query)
            HomeRecyclerFragment.SortType.OLDEST -> documentDao.getDocumentsByTypePaged(query)
        }

    /**
     * Applies the same per-row mapping that the four cached flows use, so search results render
     * like the main list for the given sort type.
     */
    fun toHomeItems(pagingData: PagingData<DocumentEntity>, type: HomeRecyclerFragment.SortType): PagingData<ListItem> =
        pagingData.map { getMapper().map(it, type) }

    /**
     * Starts a full refresh, which sends a null lastUpdateTime, and the subscription lookup. The
     * two run in separate coroutines, so their results can arrive in either order.
     */
    override fun loadData() {
        getDocuments(true)
        getPurchaseInfo()
    }

    fun archiveDocuments(documentsUuid: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = { documentRepository.archiveDocuments(documentsUuid) }
            flow.invoke().collect { result ->
                // on "invalid_data" the whole document list is fetched again before reporting
                if (result.status == Resource.Status.ERROR && result.responseCode == "invalid_data") {
                    // Collecting and discarding the refetch flow suspends until that flow
                    // completes. As a result the error reaches archiveResult only after the
                    // refetch has finished.
                    documentRepository.fetchAllDocuments().collect { }
                }
                // Switches to the main thread because archiveResult is set through value, which
                // Android allows only on the main thread.
                withContext(Dispatchers.Main) {
                    archiveResult.value = OnceValue(result)
                }

            }
        }
    }

    fun exportDocument(fileName: String, documentUuid: String, format: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = {
                documentRepository.exportDocument(
                    documentUuid,
                    format,
                    speechSettingManager.getExportMarginTop(),
                    speechSettingManager.getExportMarginBottom(),
                    speechSettingManager.getExportMarginRight(),
                    speechSettingManager.getExportMarginLeft(),
                    speechSettingManager.isAddExportTitleEnabled()
                )
            }
            // Every emission, whatever its status, is handled on the main thread and ends in
            // exportResult.
            flow.invoke().collect { result ->
                withContext(Dispatchers.Main){
                    if (result.status == Resource.Status.SUCCESS) {
                        val data = result.data
                        // A SUCCESS whose data or file_url is null is reported as an ERROR
                        // Resource built from the same data, so observers never get a SUCCESS
                        // without a URL.
                        if (data != null && result.data?.file_url != null) {
                            // The download runs in its own IO coroutine. exportResult is therefore
                            // posted right away, without waiting for the file to finish
                            // downloading.
                            viewModelScope.launch(Dispatchers.IO) {
                                downloadExportedDocument(result.data?.file_url!!, fileName, format)
                            }
                            exportResult.value = OnceValue(result)
                        } else {
                            exportResult.value = OnceValue(Resource(Resource.Status.ERROR, result.data, null, "ERROR"))
                        }
                    } else {
                        exportResult.value = OnceValue(result)
                    }
                }
            }
        }
    }

    fun getDocuments(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // a full refresh, or an empty cache, asks the server for everything
            val lastUpdateTime: String? = if (refresh)
                null
            else
                if (documentRepository.documentDao.getDocumentCount() != 0) {
                    sharePreferenceProxy.getString("PREFERENCE_LAST_UPDATE_TIME", null)
                } else {
                    null
                }

            // The repository always receives refresh=true; the refresh argument of this method
            // only decides whether lastUpdateTime is sent.
            documentRepository.getDocuments(refresh = true, lastUpdateTime).collect { result ->
                withContext(Dispatchers.Main) {
                    if (result.status == Resource.Status.SUCCESS) {
                        // The timestamp is written only on SUCCESS, so after a failed fetch the
                        // previous value is still used for the next non-refresh request.
                        sharePreferenceProxy.put(
                            "PREFERENCE_LAST_UPDATE_TIME",
                            DateUtils.instance.getCurrentDateTime(10)
                        )
                        documentsLoaded = true
                    }
                    documentsResult.value = OnceValue(result)
                }
            }
        }
    }

    fun getPurchaseInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            accountRepositoryHolder.getSubscription().collect {
                withContext(Dispatchers.Main) {
                    if (it.status == Resource.Status.SUCCESS) {
                        it.data?.let { dto ->
                            subscriptionManager.subscriptionDto = dto
                            // Sums each result's remaining seconds into two buckets keyed on
                            // plan_speciality. For example, results of basic 600, pro 300 and
                            // basic null give basic 600 and other 300. A null remaining_quota_sec
                            // counts as 0 and is skipped by the nonzero check.
                            var basic = 0; var other = 0
                            dto.results?.forEach { re ->
                                val quota = re.remaining_quota_sec ?: 0

                                if (quota != 0) {
                                    if (re.plan_speciality == "basic") {
                                        basic += quota
                                    } else {
                                        other += quota
                                    }
                                }
                            }
                            // Overwrites any quota set earlier by getRemainingQuota, and only when
                            // SUCCESS carries data.
                            subscriptionManager.remainingQuota = RemainingQuotaDto(basic, other)
                        }
                    }
                    // Posted for every status and not wrapped in OnceValue, unlike the other
                    // results.
                    subscriptionResult.value = it
                }
            }
        }
    }

    /** Asks the server whether this version must be updated; the home screen shows the prompt. */
    fun checkRequireUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            accountRepositoryHolder.getRequireUpdate().collect {
                withContext(Dispatchers.Main) { requireUpdateResult.value = OnceValue(it) }
            }
        }
    }

    fun getRemainingQuota() {
        viewModelScope.launch(Dispatchers.IO) {
            accountRepositoryHolder.getRemainingQuota().collect {
                // Only SUCCESS updates the quota; other emissions are dropped, and nothing is
                // posted to a LiveData.
                if (it.status == Resource.Status.SUCCESS) {
                    withContext(Dispatchers.Main) {
                        subscriptionManager.remainingQuota = it.data
                    }
                }
            }
        }
    }

    fun processBigFile(request: BigFileRequestDto) {
        // Logs the whole request object at debug level before the request is sent.
        Log.d("processBigFile", "request: $request")
        viewModelScope.launch(Dispatchers.IO) {
            val flow = { accountRepositoryHolder.requestBigFile(request) }
            flow.invoke().collect {
                withContext(Dispatchers.Main) {
                    // Every emission of the request flow is forwarded to bigFileResult.
                    bigFileResult.value = OnceValue(it)
                }
            }
        }
    }

    fun trashDocuments(documentsUuid: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = { documentRepository.trashDocuments(documentsUuid) }
            flow.invoke().collect { result ->
                if (result.status == Resource.Status.ERROR && result.responseCode == "invalid_data") {
                    // Same invalid_data handling as archiveDocuments: the full refetch completes
                    // before trashResult is set.
                    documentRepository.fetchAllDocuments().collect { }
                }
                withContext(Dispatchers.Main) {
                    trashResult.value = OnceValue(result)
                }
            }
        }
    }

    fun updateDocumentsCache(documents: List<DocumentResultDto>, status: Int) {
        // Launches one coroutine per document, so the cache updates run concurrently with no order
        // between them, and the method returns before any of them finish. Every document gets the
        // same status, each with its own uuid and updated_at. An empty list launches nothing.
        for (document in documents) {
            viewModelScope.launch(Dispatchers.IO) {
                documentRepository.updateDocumentCache(document.uuid, status, document.updated_at)
            }
        }
    }

}
