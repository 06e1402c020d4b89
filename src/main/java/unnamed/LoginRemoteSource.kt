/*
 * Each method puts its arguments into one request DTO and calls the matching ApiService function
 * inside suspendCoroutineUninterceptedOrReturn, handing it the current continuation as its last
 * argument. That whole call is the block given to BaseDataSource's getResult. Email and mobile
 * variants go in pairs: the same step with a different DTO and endpoint.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.login.request.LoginRequestModel
import ir.solveno.asrclient.data.remote.dto.login.request.email.EmailChangePasswordRequestDto
import ir.solveno.asrclient.data.remote.dto.login.request.email.EmailSendVerifyCodeRequestDto
import ir.solveno.asrclient.data.remote.dto.login.request.email.EmailSetPasswordRequestDto
import ir.solveno.asrclient.data.remote.dto.login.request.email.EmailVerifyCodeRequestDto
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileChangePasswordRequestDto
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSendVerifyCodeRequestDto
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSetPasswordRequestDto
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileVerifyCodeRequestDto
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Remote source of the login screens over ApiService: sign-in, reset and registration codes, code
 * checks and setting a password. Every answer goes through getResult.
 */
class LoginRemoteSource(val api: ApiService) : BaseDataSource() {

    /**
     * Username and password travel in one LoginRequestModel. The value api.login returns with the
     * continuation, either a result or the suspended marker, is what this coroutine gets or waits
     * on.
     */
    suspend fun login(username: String, password: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.login(LoginRequestModel(username, password), it) } }

    /**
     * Reset-code requests reuse the send-verify-code DTOs that registration also sends, holding
     * only the email or mobile; only the ApiService endpoint differs.
     */
    suspend fun requestEmailReset(email: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.requestEmailPasswordReset(EmailSendVerifyCodeRequestDto(email), it) } }

    suspend fun requestMobileReset(mobile: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.requestMobilePasswordReset(MobileSendVerifyCodeRequestDto(mobile), it) } }

    suspend fun registerEmail(email: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.registerWithEmail(EmailSendVerifyCodeRequestDto(email), it) } }

    suspend fun registerMobile(mobile: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.registerWithMobile(MobileSendVerifyCodeRequestDto(mobile), it) } }

    /**
     * The code is sent together with the address it was issued for, in one DTO.
     */
    suspend fun verifyEmail(email: String, code: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.verifyEmailCode(EmailVerifyCodeRequestDto(email, code), it) } }

    suspend fun verifyMobile(mobile: String, code: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.verifyMobileCode(MobileVerifyCodeRequestDto(mobile, code), it) } }

    /**
     * Setting the first password also carries the first and last name, unlike the reset calls
     * below, which carry only the address and the new password.
     */
    suspend fun setPasswordEmail(email: String, firstName: String, lastName: String, password: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.setPasswordByEmail(EmailSetPasswordRequestDto(email, firstName, lastName, password), it) } }

    suspend fun setPasswordMobile(mobile: String, firstName: String, lastName: String, password: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.setPasswordByMobileRegistration(MobileSetPasswordRequestDto(mobile, firstName, lastName, password), it) } }

    suspend fun resetPasswordEmail(email: String, password: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.resetPasswordByEmail(EmailChangePasswordRequestDto(email, password), it) } }

    suspend fun resetPasswordMobile(mobile: String, password: String) =
        getResult { suspendCoroutineUninterceptedOrReturn { api.resetPasswordByMobile(MobileChangePasswordRequestDto(mobile, password), it) } }
}
