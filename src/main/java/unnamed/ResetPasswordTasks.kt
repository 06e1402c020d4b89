/*
 * Two coroutine bodies of ForgetPasswordViewModel that ask the server for a password reset, one
 * for an e-mail address and one for a mobile number. Each wraps the source call in
 * performNetworkGetOperation and posts every value the returned flow emits to resetResult, wrapped
 * in OnceValue, so both variants report through the same LiveData.
 */
package unnamed

import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of ForgetPasswordViewModel.sendResetRequest for an e-mail address. */
class ResetByEmailTask(private val viewModel: ForgetPasswordViewModel, private val email: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * postValue is used because collection may run off the main thread; each emitted Resource gets
     * its own OnceValue.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        performNetworkGetOperation { viewModel.sourceHolder.source.requestEmailReset(email) }
            .collect { viewModel.resetResult.postValue(OnceValue(it)) }
    }
}

/** Coroutine body of ForgetPasswordViewModel.sendResetRequest for a mobile number. */
class ResetByIdentifierTask(private val viewModel: ForgetPasswordViewModel, private val mobile: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        performNetworkGetOperation { viewModel.sourceHolder.source.requestMobileReset(mobile) }
            .collect { viewModel.resetResult.postValue(OnceValue(it)) }
    }
}
