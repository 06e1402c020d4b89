/*
 * Builds a suspend job that calls getSpeechModels directly with the current coroutine's
 * continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun getSpeechModelsJob(
    remoteDataSource: SpeechModelDataSourceHolder
): suspend () -> Any? = { suspendCoroutineUninterceptedOrReturn { remoteDataSource.apiService.getSpeechModels(it) } }
