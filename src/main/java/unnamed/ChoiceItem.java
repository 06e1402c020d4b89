package unnamed;

import ir.solveno.asrclient.R;

/**
 * Settings row with a spinner of items; the chosen position is reported under key.
 */
public final class ChoiceItem implements ListItem2 {
    public final String title;
    public String[] items;
    public final String key;
    public Integer defaultPosition;

    public ChoiceItem(String title, String[] items, String key, Integer defaultPosition) {
        this.title = title;
        this.items = items;
        this.key = key;
        this.defaultPosition = defaultPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_setting_multi_value_item;
    }
}
