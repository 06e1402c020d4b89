/*
 * Resets the password for a user name and reports the outcome through the view model. A user name
 * that isEmailValid accepts goes to resetPasswordEmail, and anything else goes to
 * resetPasswordMobile. On success, the new password and user name are saved encrypted before the
 * result is posted. ChangeEmailPasswordTask exposes this as a suspend function of a
 * CoroutineScope.
 */
package unnamed

import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt
import kotlinx.coroutines.CoroutineScope
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel

internal suspend fun changeEmailPasswordAction(
    viewModel: ChangePasswordViewModel,
    userName : String,newPassword : String
) {
    performNetworkGetOperation {
        if (FragmentExtensionKt.isEmailValid(userName)) viewModel.sourceHolder.source.resetPasswordEmail(userName, newPassword)
        else viewModel.sourceHolder.source.resetPasswordMobile(userName, newPassword)
    }.collect { resource ->
        // Credentials are stored only after a successful change
        if (resource.status == Resource.Status.SUCCESS) {
            viewModel.sharePreferenceProxy.saveStringWithEncryption(
                "PREFERENCE_PASSWORD_EN", newPassword
            )
            viewModel.sharePreferenceProxy.saveStringWithEncryption(
                "PREFERENCE_USER_NAME_EN", userName
            )
        }
        // Posted for every emitted resource, whatever its status, wrapped in OnceValue.
        viewModel.changePasswordResult.postValue(OnceValue(resource))
    }

}

/** Coroutine body started by ChangePasswordClickListener. */
class ChangeEmailPasswordTask(private val viewModel: ChangePasswordViewModel, private val userName: String, private val newPassword: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeEmailPasswordAction(viewModel, userName, newPassword)
}
