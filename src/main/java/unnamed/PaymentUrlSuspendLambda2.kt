/*
 * Requests a payment URL for a plan and forwards every emitted result to the view model through
 * PaymentResultCollector.
 */
package unnamed

import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerViewModel

suspend fun PurchaseRecyclerViewModel.getPaymentUrl(planId: Int) {
    performNetworkGetOperation {
        planRepository.getPaymentUrl(planId)
    }.collect(PaymentResultCollector(this))
}
