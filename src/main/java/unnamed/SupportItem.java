package unnamed;

import ir.solveno.asrclient.R;

/**
 * Support row at the end of the account list (holder_purchase_support_item, bound by
 * StaticViewHolder).
 */
public final class SupportItem implements ListItem2 {
    @Override
    public int getLayoutId() {
        return R.layout.holder_purchase_support_item;
    }
}
