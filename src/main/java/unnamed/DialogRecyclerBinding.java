/*
 * Declares the two views of the recycler dialog layout that fragment code reads: the RecyclerView
 * and the included error view. A subclass's constructor sets them once as final fields. The static
 * helpers inflate or bind through DataBindingUtil, which returns the concrete subclass matched to
 * the layout, typed here as this abstract class.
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
import ir.solveno.asrclient.R;

/**
 * Binding of layout fragment_base_dialog_recycler: the views its code reads. The generated FragmentBaseDialogRecyclerBinding builds it.
 */
public abstract class DialogRecyclerBinding extends ViewDataBinding {
    /**
     * Holds the list; DialogRecyclerLaunchBlock sets its layout manager and adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Binding of an included layout; its root is made visible only while the state's status is
     * ERROR.
     */
    @NonNull
    public final ViewRecyclerErrorBinding actionBar;

    /**
     * localFieldCount is passed through to ViewDataBinding, which sizes its observable-field
     * tracking with it.
     */
    protected DialogRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ViewRecyclerErrorBinding actionBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.actionBar = actionBar;
    }

    @NonNull
    public static DialogRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_base_dialog_recycler, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_base_dialog_recycler, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecyclerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
