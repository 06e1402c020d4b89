package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Paging adapter of the home document list. A row tap goes to the item click listener, an entry
 * of the row's popup menu to the long-click listener, and long presses to the fragment, which
 * starts selection mode.
 */
public final class ItemAdapterBuilder extends BaseItemAdapter {
    public final int kind;
    public SettingsAdapter fragment;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public ItemAdapterBuilder(int kind) {
        this.kind = kind;
    }

    public final void setFragment(Fragment fragment) {
        this.fragment = (SettingsAdapter) fragment;
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public BaseViewHolder<?> createItemViewHolder(ViewGroup parent, int viewType, View root) {
        return new HomeItemViewHolder(root, onItemLongClickListener, fragment, (view, holder, item) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, holder, item);
            }
        });
    }
}
