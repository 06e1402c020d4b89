package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Paging adapter of the trash bin list. A row tap goes to the item click listener, an entry of
 * the row's popup menu (1 select, 2 restore, 5 remove for good) to the action listener, and long
 * clicks to the selection listener.
 */
public final class ItemAdapter extends BaseItemAdapter {
    public final int kind;
    public BaseViewHolder.ItemClickListener<BaseViewHolder<?>, RecyclerData> itemClickListener;
    public SettingsAdapter selectionListener;
    public ItemClickListener actionListener;

    /**
     * Tap on a selectable row, with its holder and item.
     */
    public interface Callback<VH, T> {
        void onItemClick(View view, VH holder, T item);
    }

    public ItemAdapter(int kind) {
        this.kind = kind;
    }

    public final void setOnItemClickListener(BaseViewHolder.ItemClickListener<BaseViewHolder<?>, RecyclerData> listener) {
        this.itemClickListener = listener;
    }

    public final void setSelectionListener(SettingsAdapter listener) {
        this.selectionListener = listener;
    }

    public final void setOnActionListener(ItemClickListener listener) {
        this.actionListener = listener;
    }

    @Override
    public BaseViewHolder<?> createItemViewHolder(ViewGroup parent, int viewType, View root) {
        return new TrashViewHolder(root, actionListener, selectionListener, (view, holder, item) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, holder, item);
            }
        });
    }
}
