package unnamed;

import ir.solveno.asrclient.R;

/**
 * Separator row of the writing-marks list with a title.
 */
public final class HeaderItem implements ListItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        return R.layout.header_wrinting_marks;
    }
}
