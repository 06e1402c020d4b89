package unnamed;

import ir.solveno.asrclient.R;

/**
 * Settings number row: value stepped by one between min and max, reported under key.
 */
public final class NumberItem implements ListItem2 {
    public final String title;
    public int value;
    public final int min;
    public final int max;
    public final String key;

    public NumberItem(String title, int value, int min, int max, String key) {
        this.title = title;
        this.value = value;
        this.min = min;
        this.max = max;
        this.key = key;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_setting_numeric_item;
    }
}
