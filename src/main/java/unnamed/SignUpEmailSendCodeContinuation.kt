/*
 * Coroutine body of SignUpViewModel that calls registerEmail for the address inside
 * performNetworkGetOperation and posts each emitted Resource to sendCodeResult, wrapped in
 * OnceValue.
 */
package unnamed

import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of SignUpViewModel.sendCode for an e-mail address. */
class SignUpEmailSendCodeContinuation(private val model: SignUpViewModel, private val email: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue is used because collection may run off the main thread.
        performNetworkGetOperation { model.stateHolder.state.registerEmail(email) }
            .collect { model.sendCodeResult.postValue(OnceValue(it)) }
    }
}
