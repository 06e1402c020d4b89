package ir.solveno.asrclient.view.ui.account.subscription

import androidx.lifecycle.viewModelScope
import ir.solveno.asrclient.utils.data.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountRepositoryHolder
import unnamed.BaseItemsProvider
import unnamed.BaseResourceViewModel
import unnamed.SubscriptionListBuilder

/**
 * The account screen's list: the user's subscriptions from the server, mapped to rows by
 * SubscriptionListBuilder.
 */
class SubscriptionRecyclerViewModel(private val accountRepository: AccountRepositoryHolder) :
    BaseResourceViewModel() {

    override fun getMapper(): BaseItemsProvider = SubscriptionListBuilder()

    override fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            accountRepository.getSubscription().collect {
                // Results are handled on the main thread
                withContext(Dispatchers.Main) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> it.data?.let { data -> showSuccess(data) }
                        Resource.Status.ERROR -> showError(it.message, it.responseCode)
                        else -> {}
                    }
                }
            }
        }
    }
}
