/*
 * Requests a mobile verification code and wraps the call with getResult.
 */
package unnamed

suspend fun UserSignInRepository.sendMobileVerificationCode(mobile: String) =
        remoteDataSource.getResult { remoteDataSource.service.sendMobileVerificationCode(mobile) }
