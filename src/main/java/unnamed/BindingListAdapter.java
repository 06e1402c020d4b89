package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The row callbacks b, d, f, h and i all read differ.f. The items field only keeps the last list
 * passed to submitList, and none of them reads it.
 */
public abstract class BindingListAdapter extends f22 {
    public static final androidx.recyclerview.widget.p.e<ListItem2> diffCallback;
    public ArrayList<ListItem2> items;
    public final androidx.recyclerview.widget.e<ListItem2> differ;

    public BindingListAdapter() {
        super(BindingListAdapter.diffCallback, null, null, 6);
        this.items = new ArrayList<>();
        this.differ = new androidx.recyclerview.widget.e<>(this, BindingListAdapter.diffCallback);
    }

    /**
     * g calls this with the inflated root and attaches the binding to the returned holder
     * afterwards, so the binding is not yet set while this method runs.
     */
    public abstract BaseViewHolder<ListItem2> createHolder(final ViewGroup parent, final int viewType, final View root);

    @Override
    public int b() {
        return this.differ.f.size();
    }

    @Override
    public int d(final int position) {
        // The layout id serves as the view type, and g inflates it directly. Items with the same
        // layout therefore share recycled holders.
        return this.differ.f.get(position).getLayoutId();
    }

    @Override
    public void f(final RecyclerView.z holder, final int position) {
        Intrinsics.e(holder, "holder");
        final Object value = this.differ.f.get(position);
        Intrinsics.d(value, "differ.currentList[position]");
        ((BaseViewHolder) holder).bind((ListItem2) value);
    }

    @Override
    public RecyclerView.z g(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.e(viewGroup, "parent");
        final ViewDataBinding binding = DataBindingUtil.b(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false, null);
        Intrinsics.d(binding, "inflate<ViewDataBinding>\u2026 viewType, parent, false)");
        final View root = binding.c;
        Intrinsics.d(root, "binding.root");
        final BaseViewHolder<ListItem2> holder = this.createHolder(viewGroup, viewType, root);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void h(final RecyclerView.z holder) {
        final BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        final int adapterPosition = baseViewHolder.f();
        // f() may return a position outside the current list. Both bounds are checked before get,
        // which would otherwise throw IndexOutOfBoundsException.
        if (adapterPosition >= this.differ.f.size() || adapterPosition <= -1) {
            return;
        }
        final Object value = this.differ.f.get(adapterPosition);
        Intrinsics.d(value, "differ.currentList[adapterPosition]");
        final ListItem2 listItem = (ListItem2) value;
    }

    @Override
    public void i(final RecyclerView.z holder) {
        final BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        final int adapterPosition = baseViewHolder.f();
        // Same range guard as in h.
        if (adapterPosition >= this.differ.f.size() || adapterPosition <= -1) {
            return;
        }
        final Object value = this.differ.f.get(adapterPosition);
        Intrinsics.d(value, "differ.currentList[adapterPosition]");
        final ListItem2 listItem = (ListItem2) value;
    }

    public final void submitList(final ArrayList<ListItem2> items) {
        Intrinsics.e(items, "recyclerItems");
        this.items = items;
        // swaps the differ's list; once a list was set, the diff runs on the background executor
        final androidx.recyclerview.widget.e<ListItem2> differ = this.differ;
        // The generation is bumped on every submit, even when the same list comes back, and the
        // new value is passed to the background task.
        final int generation = ++differ.g;
        final List<ListItem2> previous = differ.e;
        // Passing the same ArrayList instance again does nothing. Edits made in place to a list
        // already submitted are never diffed, so a new list has to be submitted.
        if (items != previous) {
            final List<ListItem2> previousReadOnly = differ.f;
            // When there is no earlier list, the new one is installed at once on this thread,
            // wrapped read-only into f, without using the executor.
            if (previous == null) {
                differ.e = items;
                differ.f = Collections.unmodifiableList(items);
                differ.a.b(0, items.size());
                differ.a(previousReadOnly, null);
            } else {
                differ.b.a.execute(new androidx.recyclerview.widget.d(differ, previous, items, generation, null));
            }
        }
    }

    static {
        // a matches on layout id alone, so any two items with one layout pass it. b compares the
        // items themselves.
        diffCallback = new androidx.recyclerview.widget.p.e<ListItem2>() {
            @Override
            public boolean a(final ListItem2 oldItem, final ListItem2 newItem) {
                Intrinsics.e(oldItem, "oldItem");
                Intrinsics.e(newItem, "newItem");
                return oldItem.getLayoutId() == newItem.getLayoutId();
            }

            @Override
            public boolean b(final ListItem2 oldItem, final ListItem2 newItem) {
                Intrinsics.e(oldItem, "oldItem");
                Intrinsics.e(newItem, "newItem");
                return Intrinsics.a(oldItem, newItem);
            }
        };
    }
}
