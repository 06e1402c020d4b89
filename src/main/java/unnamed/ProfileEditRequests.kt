package unnamed

import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto

/**
 * The requests behind the birth-year and education-level edits: each changes one field of the
 * profile (the server changes only the fields the body carries) and answers with the profile.
 */
suspend fun updateBirthDay(source: AppViewModel, birthDay: Int) =
    source.appApi.editProfile(ProfileDto(birthday_year = birthDay))

suspend fun editEducationLevelRequest(source: AppViewModel, education: String) =
    source.appApi.editProfile(ProfileDto(education_level = education))
