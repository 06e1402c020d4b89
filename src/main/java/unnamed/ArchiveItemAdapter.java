/*
 * Builds one ArchiveItemHolder for each row and passes the holder's callbacks on to listeners that
 * are set after construction. The wrappers read the listener fields at click time, so a listener
 * set later still takes effect, and a click is dropped while a listener is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Paging adapter of the archive list. A row tap goes to the item click listener; an entry of the
 * row's popup menu (1 select, 2 un-archive, 5 remove) goes to the menu click listener.
 */
public final class ArchiveItemAdapter extends BaseItemAdapter {
    public final int kind;
    public SettingsAdapter fragment;
    public BaseViewHolder.ItemClickListener<BaseViewHolder<?>, ListItem> itemClickListener;
    public MenuItemClickListener menuClickListener;

    public ArchiveItemAdapter(int kind) {
        this.kind = kind;
    }

    public final void setFragment(Fragment fragment) {
        // The cast throws ClassCastException if the fragment does not implement SettingsAdapter.
        this.fragment = (SettingsAdapter) fragment;
    }

    public final void setItemClickListener(BaseViewHolder.ItemClickListener<BaseViewHolder<?>, ListItem> listener) {
        this.itemClickListener = listener;
    }

    public final void setMenuClickListener(MenuItemClickListener listener) {
        this.menuClickListener = listener;
    }

    @Override
    public BaseViewHolder<?> createItemViewHolder(ViewGroup parent, int viewType, View root) {
        ItemClickListener actions = new ItemClickListener() {
            @Override
            public void onItemClick(int id, ListItem2 item) {
                if (menuClickListener != null) {
                    // The holder reports a ListItem2, and the menu listener takes a ListItem,
                    // hence the cast.
                    menuClickListener.onMenuItemClick(id, (ListItem) item);
                }
            }
        };
        return new ArchiveItemHolder(root, actions, fragment, (view, holder, item) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, holder, item);
            }
        });
    }
}
