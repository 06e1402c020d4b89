package unnamed;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto;

/**
 * Plan row of the purchase list; its layout is holder_plan_item, bound by PlanItemViewHolder.
 */
public final class PlanItem implements ListItem2 {
    public final PurchaseDataDto plan;

    public PlanItem(PurchaseDataDto plan) {
        this.plan = plan;
    }

    /** The plan, as the list's click handlers read it. */
    public PurchaseDataDto getPurchaseData() {
        return plan;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_plan_item;
    }
}
