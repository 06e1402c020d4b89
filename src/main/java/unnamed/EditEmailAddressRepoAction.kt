/*
 * Hands an EditEmailAddressCoroutine for the given email to the profile repository's getResult.
 */
package unnamed

class EditEmailAddressRepoAction(private val profileRepo: ProfileRepository,
                                 private val email: String) {

    public suspend fun execute() = profileRepo.remoteSource.getResult(EditEmailAddressCoroutine(profileRepo.remoteSource, email))

}
