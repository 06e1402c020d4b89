package unnamed;

import ir.solveno.asrclient.view.ui.account.purchase.PurchaseContentFragment;

/**
 * Injector of PurchaseContentFragment; the fragment component implements it.
 */
public interface PurchaseContentEntryPoint {
    void inject(PurchaseContentFragment purchaseContentFragment);
}
