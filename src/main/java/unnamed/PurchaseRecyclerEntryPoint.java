package unnamed;

import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerFragment;

/**
 * Injector of PurchaseRecyclerFragment; the fragment component implements it.
 */
public interface PurchaseRecyclerEntryPoint {
    void inject(PurchaseRecyclerFragment purchaseRecyclerFragment);
}
