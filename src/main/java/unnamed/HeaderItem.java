package unnamed;

import ir.solveno.asrclient.R;

/**
 * Separator row of the writing-marks list with a title. The plan list builds it with a type too:
 * 1 is the discount-code row at the top of the plans, 0 the tip that some plans need a newer app
 * version.
 */
public final class HeaderItem implements ListItem {
    public final String title;
    public final int type;

    public HeaderItem(String title) {
        this(title, -1);
    }

    public HeaderItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    @Override
    public int getViewType() {
        switch (type) {
            case 1:
                return R.layout.holder_discount_item;
            case 0:
                return R.layout.holder_plan_tip;
            default:
                return R.layout.header_wrinting_marks;
        }
    }
}
