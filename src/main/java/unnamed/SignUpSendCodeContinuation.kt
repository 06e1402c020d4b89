/*
 * Requests a mobile verification code for sign-up. registerMobile runs inside
 * performNetworkGetOperation, and SignUpResourceCollector wraps each emitted resource in OnceValue
 * before posting it to sendCodeResult. SignUpSendCodeContinuation runs this for one stored view
 * model and number.
 */
package unnamed

import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the request flow completes; every emitted resource is posted to sendCodeResult.
 */
suspend fun sendMobileVerificationCode(model: SignUpViewModel, mobileNumber: String) {
    performNetworkGetOperation {
        model.stateHolder.state.registerMobile(mobileNumber)
    }.collect(SignUpResourceCollector(model))
}

class SignUpResourceCollector(private val model: SignUpViewModel) : FlowCollector<Resource<SimpleDto>> {
    override suspend fun emit(value: Resource<SimpleDto>) {
        // postValue hands the value to the main thread, so emit may run on any thread.
        model.sendCodeResult.postValue(OnceValue(value))
    }
}

/** Coroutine body of SignUpViewModel.sendCode for a mobile number. */
class SignUpSendCodeContinuation(private val model: SignUpViewModel, private val mobileNumber: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendMobileVerificationCode(model, mobileNumber)
}
