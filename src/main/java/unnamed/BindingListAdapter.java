package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The row callbacks all read the differ's current list. The items field only keeps the last list
 * passed to submitList, and none of them reads it.
 */
public abstract class BindingListAdapter extends PagingDataAdapter<ListItem2, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<ListItem2> diffCallback;
    public ArrayList<ListItem2> items;
    public final AsyncListDiffer<ListItem2> differ;

    public BindingListAdapter() {
        super(BindingListAdapter.diffCallback);
        this.items = new ArrayList<>();
        this.differ = new AsyncListDiffer<>(this, BindingListAdapter.diffCallback);
    }

    /**
     * onCreateViewHolder calls this with the inflated root and attaches the binding to the returned holder
     * afterwards, so the binding is not yet set while this method runs.
     */
    public abstract BaseViewHolder<ListItem2> createHolder(final ViewGroup parent, final int viewType, final View root);

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The layout id serves as the view type, and onCreateViewHolder inflates it directly. Items with the same
        // layout therefore share recycled holders.
        return this.differ.getCurrentList().get(position).getLayoutId();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Object value = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(value, "differ.currentList[position]");
        ((BaseViewHolder) holder).bind((ListItem2) value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate<ViewDataBinding>\u2026 viewType, parent, false)");
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        final BaseViewHolder<ListItem2> holder = this.createHolder(viewGroup, viewType, root);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        final BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        final int adapterPosition = baseViewHolder.getAdapterPosition();
        // getAdapterPosition() may return a position outside the current list. Both bounds are checked before get,
        // which would otherwise throw IndexOutOfBoundsException.
        if (adapterPosition >= this.differ.getCurrentList().size() || adapterPosition <= -1) {
            return;
        }
        final Object value = this.differ.getCurrentList().get(adapterPosition);
        Intrinsics.checkNotNullExpressionValue(value, "differ.currentList[adapterPosition]");
        final ListItem2 listItem = (ListItem2) value;
    }

    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        final BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        final int adapterPosition = baseViewHolder.getAdapterPosition();
        // Same range guard as in onViewAttachedToWindow.
        if (adapterPosition >= this.differ.getCurrentList().size() || adapterPosition <= -1) {
            return;
        }
        final Object value = this.differ.getCurrentList().get(adapterPosition);
        Intrinsics.checkNotNullExpressionValue(value, "differ.currentList[adapterPosition]");
        final ListItem2 listItem = (ListItem2) value;
    }

    public final void submitList(final ArrayList<ListItem2> items) {
        Intrinsics.checkNotNullParameter(items, "recyclerItems");
        this.items = items;
        // Passing the same ArrayList instance again does nothing. Edits made in place to a list
        // already submitted are never diffed, so a new list has to be submitted.
        this.differ.submitList(items);
    }

    static {
        // areItemsTheSame matches on layout id alone, so any two items with one layout pass it.
        // areContentsTheSame compares the items themselves.
        diffCallback = new DiffUtil.ItemCallback<ListItem2>() {
            @Override
            public boolean areItemsTheSame(final ListItem2 oldItem, final ListItem2 newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getLayoutId() == newItem.getLayoutId();
            }

            @Override
            public boolean areContentsTheSame(final ListItem2 oldItem, final ListItem2 newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        };
    }
}
