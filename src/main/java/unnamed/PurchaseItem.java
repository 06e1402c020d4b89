package unnamed;

import ir.solveno.asrclient.R;

/**
 * Purchase row of the plan lists (holder_purchase_item, bound by PurchaseItemHolder); its state
 * follows the discount request that PurchaseResultObserver reports.
 */
public final class PurchaseItem implements ListItem2 {
    public enum State { PROCESSING, PRECESSED }

    public State state;

    @Override
    public int getLayoutId() {
        return R.layout.holder_purchase_item;
    }
}
