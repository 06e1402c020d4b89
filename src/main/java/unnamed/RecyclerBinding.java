/*
 * Gives list screens the swipe-to-refresh container, the list itself and the binding of the
 * included error layout. inflate and bind run through DataBindingUtil with the default component,
 * which chooses the concrete subclass for fragment_base_recycler and calls the protected
 * constructor with the views it found.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding of layout fragment_base_recycler: the views its code reads. The generated FragmentBaseRecyclerBinding builds it.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a binding, not a view: the included layout gets its own binding object, whose fields
     * reach the views inside it.
     */
    @NonNull
    public final ViewRecyclerErrorBinding actionBar;

    /**
     * localFieldCount tells the superclass how many observable fields to track; the three views
     * are stored as they are given.
     */
    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, ViewRecyclerErrorBinding actionBar) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.actionBar = actionBar;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to the given parent at once;
        // otherwise the parent only provides layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_base_recycler, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the layout are ignored until the
        // caller adds it to one.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_base_recycler, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View view) {
        // Reuses the binding already attached to the view when one exists; the view must be the
        // root of fragment_base_recycler.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
