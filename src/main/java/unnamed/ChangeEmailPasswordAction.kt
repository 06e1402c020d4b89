package unnamed

import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel

internal suspend fun changeEmailPasswordAction(
    viewModel: ChangePasswordViewModel,
    userName : String,newPassword : String
) {
    viewModel.changePasswordUseCase.execute(
        userName,newPassword
    ).collect { resource ->
        // Credentials are stored only after a successful change
        if (resource.status == Resource.Status.SUCCESS) {
            // Both values are saved before the result is posted, so observers reacting to success
            // find them stored.
            viewModel.sharePreferenceProxy.saveStringWithEncryption(
                "PREFERENCE_PASSWORD_EN", newPassword
            )
            viewModel.sharePreferenceProxy.saveStringWithEncryption(
                "PREFERENCE_USER_NAME_EN", userName
            )
        }
        // Posted for every emission, not only success.
        postResult(resource, viewModel.changePasswordResult)
    }

}
