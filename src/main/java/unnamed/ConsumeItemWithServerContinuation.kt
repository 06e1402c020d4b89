/*
 * Runs a server-side consume for a store purchase and reacts to each status the network flow
 * emits. It passes the JSON saved under the purchase SKU to ConsumePurchaseCoroutine2, shows the
 * loading text while waiting, and on success consumes locally, shows the plan name and overwrites
 * the saved entry with null.
 */
package unnamed

import ir.myket.billingclient.util.Purchase
import ir.solveno.asrclient.R
import ir.solveno.asrclient.utils.data.Resource.Status.ERROR
import ir.solveno.asrclient.utils.data.Resource.Status.LOADING
import ir.solveno.asrclient.utils.data.Resource.Status.SUCCESS
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel

suspend fun LaunchContentViewModel.consumeItemWithServer(purchaseInfo: Purchase) {
    // The key is the SKU, so this is null when nothing was saved for this product.
    val purchaseDataJson: String? = preferences.getString(purchaseInfo.sku, null)

    val onPageFlow = performNetworkGetOperation { ConsumePurchaseCoroutine2(appRepository, purchaseInfo, purchaseDataJson).run() }
    onPageFlow.collect {
        when (it.status) {
            SUCCESS -> {
                lastPurchase = purchaseInfo
                LaunchContentViewModel.consumePurchase(this@consumeItemWithServer, purchaseInfo)
                // Throws a NullPointerException if the response data, its message or plan_name is
                // null.
                resultLiveData.value = resourcesProvider.getString(R.string.loading, it.data!!.message!!.plan_name!!)
                preferences.put(purchaseInfo.sku, null)
            }
            LOADING -> {
                resultLiveData.value = resourcesProvider.getString(R.string.loading)
            }
            ERROR -> {
                // Among errors, only the "invalid_data" response code leads to a local consume;
                // every other error leaves the purchase as it is.
                if (it.responseCode == "invalid_data") {
                    LaunchContentViewModel.consumePurchase(this@consumeItemWithServer, purchaseInfo)
                }
            }
            else -> Unit
        }
    }
}
