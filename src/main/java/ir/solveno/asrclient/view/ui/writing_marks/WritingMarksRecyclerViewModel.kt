package ir.solveno.asrclient.view.ui.writing_marks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity
import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarks
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkAndCacheOperation
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

class WritingMarksRecyclerViewModel(
    private val documentDao: DocumentDao,
    private val punctuationManager: PunctuationManager,

    private val dataRepository: DocumentRepository,

    private val resourcesProvider: ResourcesProvider,
) : BaseResourceViewModel() {
    val writingMarksItems = MutableLiveData<OnceValue<Resource<DefaultPunctuationMarks?>>>()

    val updateResult = MutableLiveData<OnceValue<Resource<SimpleDto?>>>()

    val deleteResult = MutableLiveData<OnceValue<Resource<SimpleDto?>>>()
    val deleteAllResult = MutableLiveData<OnceValue<Resource<SimpleDto?>>>()

    override fun getMapper(): BaseItemsProvider = WritingMarksItemsProvider(4)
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
                dataRepository.localDataSource.getWritingMarksPaged()
            }
        ).flow.map { pagingData ->
            pagingData.map { uiModel ->
                getMapper().mapToItem(uiModel,HomeRecyclerFragment.SortType.OLDEST)
            }.insertSeparators { before, after ->
                when {
                    // header between the dictionary items and the punctuation items
                    before is DictionaryItem && before.resource.status == 0
                            && after is PunctuationItem && after.resource.status == 1
                            ->
                        HeaderItem(resourcesProvider.getString(R.string.grammar_point))

                    else -> null // no separator
                }


            }
        }.cachedIn(viewModelScope)

}
