package unnamed;

import ir.solveno.asrclient.view.ui.account.purchase.DiscountBottomDialogFragment;

/**
 * Injector of DiscountBottomDialogFragment; the fragment component implements it.
 */
public interface DialogEntryPoint {
    void inject(DiscountBottomDialogFragment discountBottomDialogFragment);
}
