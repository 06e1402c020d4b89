package unnamed;

import ir.solveno.asrclient.R;

/**
 * Titled row of the upload-media list (the rows ProfileItemFactory builds in its mode 0): its kind
 * (text, action, switch, toggle, navigation) and its title.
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
