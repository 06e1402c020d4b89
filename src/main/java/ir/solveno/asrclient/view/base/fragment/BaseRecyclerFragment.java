/*
 * List base whose subclasses supply the binding adapter, the object from createAdapter, data
 * loading and bottom-app-bar actions. onViewCreated creates that object and launches
 * RecyclerLaunchBlock in the view's lifecycle scope. It also sets the action-button listener and
 * registers a fragment-result listener that onDestroyView removes. Selection is all-or-nothing: a
 * long click or setAllSelected flips selection mode on every ItemState and publishes the new state
 * under BOTTOM_APP_BAR_MULTI_SELECT.
 */
package ir.solveno.asrclient.view.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import unnamed.BaseResourceViewModel;
import unnamed.BindingListAdapter;
import androidx.core.os.BundleKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ItemState;
import kotlin.Pair;
import unnamed.ListItem2;
import unnamed.MultiTargetClickListener;
import unnamed.RecyclerBinding;
import unnamed.RecyclerLaunchBlock;
import unnamed.RecyclerResultListener;
import unnamed.SettingsAdapter;

public abstract class BaseRecyclerFragment extends Hilt_BaseRecyclerFragment implements SettingsAdapter {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public RecyclerBinding binding;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Not assigned in this class and nulled in onDestroyView; it must be set before setAllSelected
     * or a long click runs.
     */
    public BindingListAdapter baseRecyclerAdapter;
    /**
     * Holds the result of createAdapter and is replaced on each onViewCreated.
     */
    public BaseResourceViewModel adapter;

    public BaseRecyclerFragment() {

    }

    public abstract void onItemClicked(int position);

    public abstract boolean isSelectionEnabled();

    public abstract int getLayoutId();

    public abstract BindingListAdapter createBaseRecyclerAdapter();

    public abstract BaseResourceViewModel createAdapter();

    public abstract void onLoadData();

    public abstract void onBottomAppBarAction();

    public abstract void onSetupViews();

    /**
     * Left empty; this base reacts to selection only through setAllSelected.
     */
    @Override
    public void onMultiSelectChanged(boolean active) {
    }

    /**
     * Turns selection mode on or off for every ItemState, notifies every position and publishes
     * the new mode.
     */
    public final void setAllSelected(boolean selection) {
        for (int i = 0, size = baseRecyclerAdapter.items.size(); i < size; i++) {
            ListItem2 item = baseRecyclerAdapter.items.get(i);
            if (item instanceof ItemState) {
                ItemState itemState = (ItemState) item;
                // Items already in the target mode keep their selected flag.
                if (itemState.selectionMode != selection) {
                    itemState.selectionMode = selection;
                    // Example: with selection false, an item in selection mode and selected ends
                    // with both flags false; with selection true, an item already in mode is
                    // skipped and stays selected.
                    if (!selection) itemState.selected = false;
                }
            }
            baseRecyclerAdapter.notifyItemChanged(i);
        }
        getParentFragmentManager().setFragmentResult(
                "BOTTOM_APP_BAR_MULTI_SELECT",
                BundleKt.bundleOf(
                        new Pair<>(
                                "BUNDLE_KEY_BOTTOM_APP_BAR",
                                selection
                        )
                )
        );
    }

    @Override
    public void onItemLongClicked(int index) {
        // The pressed row is notified before setAllSelected notifies every row; the pressed item
        // is not itself marked selected.
        baseRecyclerAdapter.notifyItemChanged(index);
        setAllSelected(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (RecyclerBinding) DataBindingUtil.inflate(
                inflater,
                2131558477,
                container,
                false,
                null
        );
        // Swipe-to-refresh is enabled according to isSelectionEnabled.
        binding.swipeRefreshLayout.setEnabled(isSelectionEnabled());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getParentFragmentManager().clearFragmentResultListener("BOTTOM_APP_BAR_REQUEST_CODE");
        // Nulled with the view; a subclass must assign it again before its next use.
        baseRecyclerAdapter = null;
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = createAdapter();
        // Uses the view lifecycle owner's scope, so the coroutine is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new RecyclerLaunchBlock(this, null));
        // Action-button clicks reach this fragment through MultiTargetClickListener.
        binding.actionBar.actionButton.setOnClickListener(new MultiTargetClickListener(this));
        // Registered under the same key that onDestroyView clears.
        getParentFragmentManager().setFragmentResultListener(
                "BOTTOM_APP_BAR_REQUEST_CODE",
                this,
                new RecyclerResultListener(this)
        );
    }
}
