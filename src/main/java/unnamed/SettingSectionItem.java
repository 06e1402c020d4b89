package unnamed;

import ir.solveno.asrclient.R;

/**
 * Section title row of the settings list.
 */
public final class SettingSectionItem implements ListItem2 {
    public final String title;

    public SettingSectionItem(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_setting_section;
    }
}
