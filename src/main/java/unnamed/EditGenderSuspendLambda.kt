/*
 * Sends a profile edit that sets only the gender, the tenth field, leaving the other fifteen null.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto

suspend fun editGender(dataSource: AppViewModel, gender: String) =
    dataSource.appApi.editProfile(ProfileDto(null, null, null, null, null, null, null, null, null,
        gender, null, null, null, null, null, null))
