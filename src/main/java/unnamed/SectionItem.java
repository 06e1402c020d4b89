package unnamed;

import ir.solveno.asrclient.R;

/**
 * Plan-comparison row of the account list (holder_compare_item, bound by ActionViewHolder); a tap
 * opens the price comparison page.
 */
public final class SectionItem implements ListItem2 {
    @Override
    public int getLayoutId() {
        return R.layout.holder_compare_item;
    }
}
