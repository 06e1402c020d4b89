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
