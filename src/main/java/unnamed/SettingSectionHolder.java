/*
 * Binds a settings section title row: the item is cast to SettingSectionItem and its title is
 * shown.
 */
package unnamed;

import android.view.View;

/**
 * Row holder of a settings section title.
 */
public final class SettingSectionHolder extends BaseViewHolder<ListItem2> {

    public SettingSectionHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem2 item) {
        ((HolderSettingSectionBinding) this.binding).title.setText(((SettingSectionItem) item).title);
    }
}
