package unnamed

import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the request flow completes; every emitted resource is handed to postResource with
 * mobileVerificationCodeResult.
 */
suspend fun sendMobileVerificationCode(model: SignUpViewModel, mobileNumber: String) {
    performNetworkGetOperation {
        model.stateHolder.sendSignUpMobileVerificationCode(mobileNumber)
    }.collect(SignUpResourceCollector(model))
}

class SignUpResourceCollector(private val model: SignUpViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        postResource(value, model.mobileVerificationCodeResult)
    }
}
