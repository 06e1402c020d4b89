package unnamed;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

/**
 * Row of the home document list: one document, shown by HomeItemViewHolder with the date the
 * list's sort type calls for.
 */
public final class HomeItemModel extends ItemState implements ListItem {
    public final DocumentEntity item;
    public HomeRecyclerFragment.SortType sortType;
    public boolean bound;

    public HomeItemModel(DocumentEntity item, HomeRecyclerFragment.SortType sortType) {
        this.item = item;
        this.sortType = sortType;
    }

    public DocumentEntity getDocument() {
        return item;
    }

    @Override
    public int getViewType() {
        return R.layout.holder_home_item;
    }
}
