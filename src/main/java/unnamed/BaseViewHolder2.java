package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the selectable rows (archive, home, writing marks): a click in selection mode checks or
 * unchecks the row, a click outside it opens the item, and a long press starts selection mode
 * through the screen's SettingsAdapter.
 */
public abstract class BaseViewHolder2 extends BaseViewHolder<ListItem2> {
    public final SettingsAdapter adapter;

    /**
     * The item last handed to bindData.
     */
    public ItemState state;

    public BaseViewHolder2(View itemView, SettingsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public abstract void setHighlighted(boolean highlighted);

    /**
     * Shows the row's check state. The rows name this hook either setCheckedState or setChecked
     * (one method under two names): a row overrides one of them, and callers call setCheckedState.
     */
    public void setCheckedState(boolean checked) {
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
    }

    /**
     * Shows or hides the row's selection controls for the item. Rows name it updateSelectionMode
     * or updateState (one method under two names); callers call updateSelectionMode.
     */
    public void updateSelectionMode(boolean selectionMode, ItemState item) {
        updateState(selectionMode, item);
    }

    public void updateState(boolean selectionMode, ItemState item) {
    }

    /**
     * The adapter hands the row its binding here; rows that name this hook bindViewDataBinding
     * override that one (one method under two names).
     */
    @Override
    public void setBinding(ViewDataBinding binding) {
        bindViewDataBinding(binding);
    }

    public void bindViewDataBinding(ViewDataBinding binding) {
        super.setBinding(binding);
    }

    /**
     * Stores the item and shows its check state; the subclass fills in the rest.
     */
    public void bindData(ItemState item) {
        this.state = item;
        setCheckedState(item.getChecked());
    }

    /**
     * Same as bindData (the name some rows call it by).
     */
    public void setData(ItemState item) {
        bindData(item);
    }

    /**
     * True while the list is in selection mode: the row then shows no popup menu.
     */
    public boolean isReady() {
        return state != null && state.selectionMode;
    }

    /**
     * A checked row is drawn highlighted.
     */
    public void onItemChecked(boolean checked) {
        setHighlighted(checked);
    }

    /**
     * Row listeners: in selection mode a click checks or unchecks the item (ActionClickListener),
     * otherwise it goes to the callback; a long press reports the row's position to the adapter.
     */
    public <VH extends BaseViewHolder, D extends RecyclerData> void attachListeners(View view, BaseViewHolder.SelectionCallback<VH, D> callback, VH holder, D item) {
        ItemState itemState = (ItemState) item;
        View.OnClickListener checkListener = new ActionClickListener(itemState, this);
        view.setOnClickListener(v -> {
            if (itemState.selectionMode) {
                checkListener.onClick(v);
            } else if (callback != null) {
                callback.onItemClick(v, holder, item);
            }
        });
        view.setOnLongClickListener(v -> {
            if (adapter == null) return false;
            adapter.onItemLongClicked(getBindingAdapterPosition());
            return true;
        });
    }
}
