/*
 * Builds a suspend job that sends the edited province through the profile remote source and passes
 * the fetch to getResult.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.utils.data.Resource

fun profileRepoEditProvince(
    repository: ProfileRepositoryHolder,
    province: String
): suspend () -> Resource<SimpleDto> = {
    val remoteSource = repository.remoteSource
    remoteSource.getResult(ProfileEditProvinceFetch(remoteSource, province, null))
}
