package unnamed

import ir.solveno.asrclient.data.remote.dto.profile.ProfileItemsDto
import ir.solveno.asrclient.utils.data.Resource
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Two of the profile reference lists that ProfileItemUtils caches (the third, education levels, is
 * in EducationLevelsCoroutine.kt): each asks the public API for the whole list at once.
 */
suspend fun AllowAnyRepository.getProvinces(): Resource<ProfileItemsDto> = remoteDataSource.getResult {
    suspendCoroutineUninterceptedOrReturn { remoteDataSource.apiService.getProvinces(Int.MAX_VALUE, it) }
}

suspend fun AllowAnyRepository.getAccents(): Resource<ProfileItemsDto> = remoteDataSource.getResult {
    suspendCoroutineUninterceptedOrReturn { remoteDataSource.apiService.getAccents(Int.MAX_VALUE, it) }
}
