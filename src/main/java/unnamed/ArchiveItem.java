/*
 * Wraps one archived document as a list row. getViewType returns the layout id, so the layout also
 * serves as the adapter's view type.
 */
package unnamed;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;

/**
 * Row of the archive list: one archived document, shown by ArchiveItemHolder.
 */
public final class ArchiveItem extends ItemState implements ListItem {
    public final DocumentEntity item;
    public boolean highlighted;
    public boolean listenersDisabled;

    public ArchiveItem(DocumentEntity item) {
        this.item = item;
    }

    public DocumentEntity getDocument() {
        return item;
    }

    @Override
    public int getViewType() {
        return R.layout.holder_archive_item;
    }
}
