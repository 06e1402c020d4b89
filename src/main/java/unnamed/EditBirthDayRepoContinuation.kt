/*
 * Sends the new birthday through remoteSource, wrapped in getResult.
 */
package unnamed

suspend fun ProfileRepository.editBirthDayRepo(birthDay: Int) =
    remoteSource.getResult { updateBirthDay(remoteSource, birthDay) }
