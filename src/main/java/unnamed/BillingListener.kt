package unnamed

import androidx.lifecycle.viewModelScope
import ir.myket.billingclient.IabHelper
import ir.myket.billingclient.util.IabResult
import ir.myket.billingclient.util.Inventory
import ir.myket.billingclient.util.Purchase
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel
import kotlinx.coroutines.launch

/**
 * The three billing callbacks of LaunchContentViewModel in one class; mode 0 = purchases restored
 * at set-up, 1 = a finished purchase flow, 2 = finished consumption.
 */
class BillingListener(private val viewModel: LaunchContentViewModel, private val mode: Int) :
    IabHelper.QueryInventoryFinishedListener, IabHelper.OnIabPurchaseFinishedListener,
    IabHelper.OnConsumeMultiFinishedListener {

    // Purchases still owned in the store were paid but not credited: each goes to the server again.
    override fun onQueryInventoryFinished(result: IabResult, inventory: Inventory?) {
        if (mode != 0 || !result.isSuccess || inventory == null) return
        inventory.allPurchases.forEach { consume(it) }
    }

    // A cancelled or failed flow leaves nothing to credit.
    override fun onIabPurchaseFinished(result: IabResult, purchase: Purchase?) {
        if (mode != 1 || !result.isSuccess || purchase == null) return
        consume(purchase)
    }

    // The server has credited the plan before the store consumes; a purchase whose consumption
    // failed stays owned and is restored at the next set-up.
    override fun onConsumeMultiFinished(purchases: List<Purchase>, results: List<IabResult>) = Unit

    private fun consume(purchase: Purchase) {
        viewModel.viewModelScope.launch { viewModel.consumeItemWithServer(purchase) }
    }
}
