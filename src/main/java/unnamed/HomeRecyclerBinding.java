/*
 * Holds the views of the paging list screen: the swipe-to-refresh wrapper, two recycler views, a
 * loading bar, two empty-state texts and the binding of an included error view. The subclass
 * passes all of them to the constructor once, and the static methods inflate or bind
 * fragment_base_paging_recycler through DataBindingUtil, which returns the subclass typed as this
 * class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ir.solveno.asrclient.R;

/**
 * Binding of layout fragment_base_paging_recycler: the views its code reads. The generated FragmentBasePagingRecyclerBinding builds it.
 */
public abstract class HomeRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView emptyTextView;

    /**
     * A nested binding rather than a view: the included layout's own views are reached through it,
     * and its root sits inside this binding's tree.
     */
    @NonNull
    public final ViewRecyclerErrorBinding actionBar;

    /**
     * localFieldCount is forwarded to the base class; the seven references are set once here and
     * stay final.
     */
    protected HomeRecyclerBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, RecyclerView rv, ProgressBar loading, TextView emptyView, TextView emptyTextView, ViewRecyclerErrorBinding actionBar) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.rv = rv;
        this.loading = loading;
        this.emptyView = emptyView;
        this.emptyTextView = emptyTextView;
        this.actionBar = actionBar;
    }

    @NonNull
    public static HomeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated layout is attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_base_paging_recycler, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the caller attaches the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_base_paging_recycler, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeRecyclerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_base_paging_recycler.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
