package unnamed

import ir.solveno.asrclient.data.local.dao.DocumentDao
import ir.solveno.asrclient.data.remote.dto.account.request.PurchaseDataResponseDto
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto
import ir.solveno.asrclient.data.remote.dto.speech.GetSpeechModelDto
import ir.solveno.asrclient.utils.data.Resource
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Lists that need no sign-in (speech models, plans, profile reference lists, default punctuation
 * marks), read from the public API; the default marks are cached in Room.
 */
class AllowAnyRepository(val documentDao: DocumentDao, val remoteDataSource: SpeechModelDataSourceHolder) {

    val dataSource get() = remoteDataSource

    suspend fun getSpeechModels(): Resource<GetSpeechModelDto> = remoteDataSource.getResult {
        suspendCoroutineUninterceptedOrReturn { remoteDataSource.apiService.getSpeechModels(it) }
    }

    suspend fun getPlans(): Resource<PurchaseDataResponseDto> = remoteDataSource.getResult {
        suspendCoroutineUninterceptedOrReturn { remoteDataSource.apiService.getPlans(it) }
    }

    suspend fun remotePunctuations(): Resource<DefaultPunctuationMarksDto> = remoteDataSource.getResult {
        suspendCoroutineUninterceptedOrReturn { remoteDataSource.apiService.getDefaultPunctuationMarks(Int.MAX_VALUE, it) }
    }

    /**
     * Stores the default marks (status 1). A mark already stored keeps its local values unless
     * forceUpdate is set, in which case the stored defaults are rewritten from the server's list
     * (in place, keeping their switch; those it no longer has are dropped).
     */
    suspend fun cachedPunctuations(forceUpdate: Boolean, marks: DefaultPunctuationMarksDto) {
        if (forceUpdate) return documentDao.insertPunctuationMarks(marks, 1, true)
        for (mark in marks.results) documentDao.insertDefaultPunctuationMarks(mark)
    }
}
