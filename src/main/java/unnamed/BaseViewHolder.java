package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BindingListAdapter and BaseItemAdapter: the adapter inflates the row's layout,
 * builds the holder on its root, hands it the binding and then binds each item.
 */
public abstract class BaseViewHolder<T extends RecyclerData> extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    public abstract void bind(T item);

    /**
     * A click on the view goes to the listener, when there is one, with this holder and the item
     * (the row holders call it under both names).
     */
    public <VH extends BaseViewHolder, D extends RecyclerData> void bindClick(View view, ItemClickListener<VH, D> listener, VH holder, D item) {
        view.setOnClickListener(clicked -> {
            if (listener != null) {
                listener.onItemClick(clicked, holder, item);
            }
        });
    }

    public <VH extends BaseViewHolder, D extends RecyclerData> void initClickListener(View view, ItemClickListener<VH, D> listener, VH holder, D item) {
        bindClick(view, listener, holder, item);
    }

    /**
     * Click on a row, with the holder and the item it shows.
     */
    public interface ItemClickListener<VH extends BaseViewHolder, D extends RecyclerData> {
        void onItemClick(View view, VH holder, D item);
    }

    /**
     * Click on a selectable row.
     */
    public interface SelectionCallback<VH extends BaseViewHolder, D extends RecyclerData> {
        void onItemClick(View view, VH holder, D item);
    }

    public interface OnClickListener {
        void onClick(View view, BaseViewHolder holder, ListItem item);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BaseViewHolder holder, ListItem2 item);
    }
}
