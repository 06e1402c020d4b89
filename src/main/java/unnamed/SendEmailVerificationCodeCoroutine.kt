/*
 * Requests an emailed verification code via the remote source, wrapped in safeApiCall.
 */
package unnamed

suspend fun sendEmailVerificationCodeCoroutine(
    repository: UserSignInRepository,
    email: String
) = repository.remoteSource.let { source ->
    source.safeApiCall { source.api.sendEmailVerificationCode(email) }
}
