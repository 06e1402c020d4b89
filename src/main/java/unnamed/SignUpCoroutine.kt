/*
 * Two coroutine bodies of PersonalDataViewModel that set an account's password and name, one keyed
 * by e-mail and one by mobile number. Each runs the state call inside performNetworkGetOperation
 * and posts every emitted Resource to the same result LiveData, wrapped in OnceValue. Both
 * variants therefore report through one channel.
 */
package unnamed

import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.PersonalDataViewModel
import kotlinx.coroutines.CoroutineScope

/** Sets the password and name of an account registered by e-mail; posts to PersonalDataViewModel.result. */
class SignUpCoroutine(
    private val model: PersonalDataViewModel, private val email: String, private val firstName: String,
    private val lastName: String, private val password: String, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue is used because collection may run off the main thread; each emitted state
        // gets its own OnceValue wrapper.
        performNetworkGetOperation { model.stateHolder.state.setPasswordEmail(email, firstName, lastName, password) }
            .collect { model.result.postValue(OnceValue(it)) }
    }
}

/** Same as SignUpCoroutine for an account registered by mobile number. */
class SignUpWithoutUsernameCoroutine(
    private val model: PersonalDataViewModel, private val mobile: String, private val firstName: String,
    private val lastName: String, private val password: String, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        performNetworkGetOperation { model.stateHolder.state.setPasswordMobile(mobile, firstName, lastName, password) }
            .collect { model.result.postValue(OnceValue(it)) }
    }
}
