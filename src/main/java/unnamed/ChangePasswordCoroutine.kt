package unnamed

import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel
import kotlinx.coroutines.CoroutineScope

/** Removes the documents kept for the previous user after another user sets a new password. */
class ChangePasswordCoroutine(private val viewModel: ChangePasswordViewModel, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.documentDao.deleteAll()
    }
}
