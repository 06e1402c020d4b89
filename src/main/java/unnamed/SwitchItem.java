package unnamed;

import ir.solveno.asrclient.R;

/**
 * Settings switch row: value is the row's key, reported with the new state on each toggle;
 * noticeVisibility is the visibility of the row's notice icon.
 */
public final class SwitchItem implements ListItem2 {
    public final String title;
    public final String value;
    public boolean checked;
    public boolean locked;
    public final int noticeVisibility;

    public SwitchItem(String title, String value, boolean checked, boolean locked, int noticeVisibility) {
        this.title = title;
        this.value = value;
        this.checked = checked;
        this.locked = locked;
        this.noticeVisibility = noticeVisibility;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_setting_switch_item;
    }
}
