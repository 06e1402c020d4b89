/*
 * Collects payment results from a flow and publishes each one, wrapped in OnceValue, to the
 * purchase view model's payment LiveData.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.account.response.PaymentDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PaymentResultCollector constructor(
    private val viewModel: PurchaseRecyclerViewModel
) : FlowCollector<
            Resource<
                    PaymentDto>> {
    override suspend fun emit(value: Resource<PaymentDto>) {
        // LiveData's value setter must be called on the main thread, so each emission switches to
        // Dispatchers.Main before assigning.
        withContext(Dispatchers.Main) {
            viewModel.paymentLiveData.value =
                OnceValue(value)
        }
    }
}
