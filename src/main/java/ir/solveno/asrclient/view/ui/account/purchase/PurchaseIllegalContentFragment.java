/*
 * A fragment that only shows the `purchase_illegal_content` layout. The layout ID goes to the
 * `Fragment` constructor, which inflates it without an `onCreateView` override.
 */
package ir.solveno.asrclient.view.ui.account.purchase;

import androidx.fragment.app.Fragment;

import ir.solveno.asrclient.R;

public final class PurchaseIllegalContentFragment extends Fragment {
    public PurchaseIllegalContentFragment() {
        super(R.layout.purchase_illegal_content);
    }
}
