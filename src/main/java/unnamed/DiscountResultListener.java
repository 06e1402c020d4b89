/*
 * Receives a fragment result and, when the bundle holds a non-empty string under the DISCOUNT key,
 * shows a message on the purchase fragment and asks that fragment's view model for all plans under
 * the given discount code.
 */
package unnamed;

import android.os.Bundle;

import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerFragment;

public final class DiscountResultListener implements ResultCallback {
    public final PurchaseRecyclerFragment fragment;

    public DiscountResultListener(PurchaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int viewId, Bundle bundle) {
        String string;
        // Results from any other view id, and bundles with no DISCOUNT string, are ignored.
        if (viewId == 2131362131 && (string = bundle.getString("DISCOUNT")) != null) {
            boolean z = true;
            // An empty code is skipped too, so neither the message nor the request happens.
            if (!(string.length() > 0)) {
                z = false;
            }
            if (z) {
                PurchaseRecyclerFragment purchaseRecyclerFragment = this.fragment;
                String string2 = purchaseRecyclerFragment.getResources().getString(2131952200);
                FragmentExtensionKt.showMessage(purchaseRecyclerFragment, string2, 0, 2);
                // The view model keeps the code once the server accepts it.
                this.fragment.getViewModel().getAllPlansByDiscountCode(string);
            }
        }
    }
}
