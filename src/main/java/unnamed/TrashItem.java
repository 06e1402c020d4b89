package unnamed;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;

/**
 * Row of the trash bin list: one trashed document, shown by TrashViewHolder.
 */
public final class TrashItem extends ItemState implements ListItem {
    public final DocumentEntity documentEntity;
    public boolean highlighted;
    public boolean listenersDisabled;

    public TrashItem(DocumentEntity documentEntity) {
        this.documentEntity = documentEntity;
    }

    @Override
    public int getViewType() {
        return R.layout.holder_trash_bin_item;
    }
}
