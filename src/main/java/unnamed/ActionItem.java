package unnamed;

import ir.solveno.asrclient.R;

/**
 * Settings row that runs an action; type picks it in the settings ItemClickListener.
 */
public final class ActionItem implements ListItem2 {
    public final String title;
    public final int type;

    public ActionItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_setting_simple_item;
    }
}
