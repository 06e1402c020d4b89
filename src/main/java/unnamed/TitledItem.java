package unnamed;

import ir.solveno.asrclient.R;

/**
 * Titled row of the upload-media list; its type says what a tap does (text, action, switch, toggle
 * of the language rows, navigation).
 */
public final class TitledItem implements ListItem2 {
    public final ItemType itemType;
    public final String title;

    public TitledItem(ItemType itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_media_item;
    }
}
