package ir.solveno.asrclient.view.ui.writing_marks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.local.dao.DocumentDao
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity
import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto
import ir.solveno.asrclient.data.remote.dto.document.request.PunctuationMarksRequestDto
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarks
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkAndCacheOperation
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map
import unnamed.BaseResourceViewModel
import unnamed.CreateWritingMarksCoroutine
import unnamed.DictionaryItem
import unnamed.DocumentRepository
import unnamed.HeaderItem
import unnamed.OnceValue
import unnamed.PunctuationItem
import unnamed.PunctuationManager
import unnamed.ResourcesProvider
import unnamed.WritingMarksItemsProvider

class WritingMarksRecyclerViewModel(
    private val documentDao: DocumentDao,
    val punctuationManager: PunctuationManager,

    val dataRepository: DocumentRepository,

    private val resourcesProvider: ResourcesProvider,
) : BaseResourceViewModel() {
    val writingMarksItems = MutableLiveData<OnceValue<Resource<DefaultPunctuationMarks?>>>()

    val updateResult = MutableLiveData<OnceValue<Resource<SimpleDto?>>>()

    val deleteResult = MutableLiveData<OnceValue<Resource<SimpleDto?>>>()
    val deleteAllResult = MutableLiveData<OnceValue<Resource<SimpleDto?>>>()

    /**
     * Makes the list's paging sources; reload() drops the current one so the rows load again.
     */
    val dataSource = InvalidatingPagingSourceFactory { dataRepository.localDataSource.getWritingMarksPaged() }

    override fun getMapper(): WritingMarksItemsProvider = WritingMarksItemsProvider(4)
    override fun loadData() {
        punctuationManager.initPunctuations()
    }

    fun deleteMultiWritingMarks(
        deletePunctuationMarksRequestDto: DeletePunctuationMarksRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            performNetworkAndCacheOperation(
                networkCall = { networkOperation(dataRepository, deletePunctuationMarksRequestDto) },
                saveCallResult = { cacheOperation(dataRepository, deletePunctuationMarksRequestDto) }
            ).collect {
                // LiveData.value may only be set on the main thread, so each emission collected on
                // IO is handed back to Main before it is published.
                withContext(Dispatchers.Main) {
                    // delete_all is a nullable Boolean; both null and false count as a partial
                    // delete and go to deleteResult.
                    if (deletePunctuationMarksRequestDto.delete_all == true) {
                        deleteAllResult.value = OnceValue(it)
                    } else {
                        deleteResult.value = OnceValue(it)
                    }
                    // Punctuations are re-initialised only on success, so loading or error
                    // emissions leave the current list as it is.
                    if (it.status == Resource.Status.SUCCESS) {
                        punctuationManager.initPunctuations(true)
                    }

                }
            }
        }
    }

    /**
     * Sends a new mark to the server; once it is saved, the user's marks are fetched again into
     * the local list.
     */
    fun createWritingMarkItem(word: String, mark: String) {
        viewModelScope.launch(Dispatchers.IO) {
            CreateWritingMarksCoroutine(this@WritingMarksRecyclerViewModel, PunctuationMarksRequestDto(mark, word)).run()
        }
    }

    /**
     * The mark's word and text change in place, keeping its id and state.
     */
    fun updateWritingMarkItem(writingMarksEntity: WritingMarksEntity, word: String, mark: String) {
        updateWritingMarks(writingMarksEntity.copy(word = word, mark = mark).also { it.uuid = writingMarksEntity.uuid })
    }

    /**
     * Edit sent from the dialog as a request body: the mark keeps its id and state and takes the
     * body's word and text; once saved, writingMarksItems reports success so the dialog closes.
     */
    fun updatePunctuationMark(writingMarksEntity: WritingMarksEntity, body: PunctuationMarksRequestDto) {
        viewModelScope.launch(Dispatchers.Main) {
            documentDao.saveWritingMark(
                writingMarksEntity.copy(word = body.word ?: writingMarksEntity.word, mark = body.mark ?: writingMarksEntity.mark)
                    .also { it.uuid = writingMarksEntity.uuid }
            )
            punctuationManager.reloadPunctuations()
            writingMarksItems.value = OnceValue(Resource.success(null))
        }
    }

    /**
     * Removes one of the user's own marks.
     */
    fun deleteWritingMarks(id: Int) {
        deleteMultiWritingMarks(DeletePunctuationMarksRequestDto(listOf(id.toString()), null))
    }

    fun updateWritingMarks(
        writingMarksEntity: WritingMarksEntity
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // The reload runs after the save in the same coroutine, so it sees the saved mark.
            documentDao.saveWritingMark(writingMarksEntity)
            punctuationManager.reloadPunctuations()
        }
    }

    /**
     * Pages hold 50 rows with no placeholders; cachedIn keeps loaded pages for the life of the
     * ViewModel, so new collectors reuse them instead of querying again.
     */
    var uiStateFlow =
        Pager(
            config = PagingConfig(pageSize = 50, enablePlaceholders = false),
            pagingSourceFactory = {
                dataSource()
            }
        ).flow.map { pagingData ->
            pagingData.map { uiModel ->
                getMapper().mapToItem(uiModel,HomeRecyclerFragment.SortType.OLDEST)
            }.insertSeparators { before, after ->
                when {
                    // header between the user's own marks and the default grammar points
                    before is PunctuationItem && before.entity.status == 0
                            && after is DictionaryItem && after.entity.status == 1
                            ->
                        HeaderItem(resourcesProvider.getString(R.string.grammar_point))

                    else -> null // no separator
                }


            }
        }.cachedIn(viewModelScope)

}

/**
 * Server side of removing marks: the delete request for the given ids, or for all of them.
 */
private suspend fun networkOperation(repository: DocumentRepository, request: DeletePunctuationMarksRequestDto) =
    repository.remoteSource.getResult { repository.remoteSource.appApi.deletePunctuationMarks(request) }

/**
 * Local side of removing marks, once the server has removed them.
 */
private suspend fun cacheOperation(repository: DocumentRepository, request: DeletePunctuationMarksRequestDto) =
    repository.documentDao.deletePunctuationMark(request)
