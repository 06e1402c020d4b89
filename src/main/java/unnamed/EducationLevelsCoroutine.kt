/*
 * Loads education levels by handing the continuation straight to apiService.getEducationLevels,
 * wrapped in the data source's getResult.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun AllowAnyRepository.getEducationLevels() =
    dataSource.run { getResult { suspendCoroutineUninterceptedOrReturn { apiService.getEducationLevels(Int.MAX_VALUE, it) } } }
