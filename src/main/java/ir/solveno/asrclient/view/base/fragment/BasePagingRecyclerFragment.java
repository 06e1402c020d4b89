/*
 * Grid list base backed by a BaseItemAdapter, with load-state tracking, pull-to-refresh and single
 * or multi selection. onViewCreated creates the adapter when none exists and wires a
 * GridLayoutManager with getSpanCount columns, the refresh listener, the action button and a
 * fragment-result listener, then calls loadData. Selection lives in each ItemState item:
 * setSelection, selectAll and clearSelection rewrite those flags, notify every position and
 * publish multiSelectMode to the parent manager under BOTTOM_APP_BAR_MULTI_SELECT. Pull-to-refresh
 * is off while paused and otherwise follows isPullToRefreshEnabled.
 */
package ir.solveno.asrclient.view.base.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.solveno.asrclient.R;
import unnamed.BaseItemAdapter;
import androidx.core.os.BundleKt;
import unnamed.HomeRecyclerBinding;
import unnamed.ItemState;
import kotlin.Pair;
import unnamed.ListItem2;
import unnamed.MultiTargetClickListener;
import unnamed.PagingCallback;
import unnamed.PagingItemListener;
import unnamed.SettingsAdapter;

public abstract class BasePagingRecyclerFragment extends Hilt_BasePagingRecyclerFragment implements SettingsAdapter {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Valid only between onCreateView and onDestroyView; setRefreshing, onPause and onResume
     * dereference it.
     */
    public HomeRecyclerBinding binding;
    /**
     * Created in onViewCreated when null and nulled in onDestroyView, so each new view gets a new
     * adapter.
     */
    public BaseItemAdapter adapter;

    public BasePagingRecyclerFragment() {

    }

    public abstract int getSpanCount();

    public abstract BaseItemAdapter createPagingAdapter();

    public abstract void loadData();

    public abstract boolean isPullToRefreshEnabled();

    public abstract void onItemClicked(int position);

    public abstract void onLoadMore();

    /**
     * Last value passed to notifyMultiSelect; selectAll republishes it unchanged.
     */
    public boolean multiSelectMode;

    @Override
    public void onMultiSelectChanged(boolean active) {
        // Leaving multi-select ends it only when no item is selected; with a selection remaining,
        // nothing changes.
        if (!active) {
            boolean hasSelection = false;
            for (ListItem2 item : adapter.getItems()) {
                if (item instanceof ItemState && ((ItemState) item).selected) {
                    hasSelection = true;
                    break;
                }
            }
            if (!hasSelection) {
                // Example: three items, none selected, active false, so clearSelection sets every
                // selectionMode to false and publishes false.
                clearSelection();
            }
        }
    }

    public final void clearSelection() {
        setSelection(false, -1);
    }

    /**
     * Returns a new list in adapter order; it is empty when nothing is selected or the adapter
     * holds no ItemState.
     */
    public final ArrayList<ListItem2> getSelectedItems() {
        ArrayList<ListItem2> list = new ArrayList<>();
        for (ListItem2 item : adapter.getItems()) {
            if (item instanceof ItemState && ((ItemState) item).selected) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Puts every ItemState into selection mode active and selects only the item at index, then
     * publishes active.
     */
    public final void setSelection(boolean active, int index) {
        for (int i = 0, size = (int) adapter.getItems().size(); i < size; i++) {
            ListItem2 item = adapter.getItems().get(i);
            if (item instanceof ItemState) {
                ItemState itemState = (ItemState) item;
                itemState.selectionMode = active;
                // Example: setSelection(true, 2) over four items leaves all four in selection mode
                // with only item 2 selected; index -1 matches no position, so nothing is selected.
                itemState.selected = index == i;
                // Leaving selection mode always clears selected, whatever index was passed.
                if (!active) itemState.selected = false;
            }
            // Every position is notified, since any row's selection mode may have changed.
            adapter.notifyItemChanged(i);
        }
        notifyMultiSelect(active);
    }

    public final void notifyMultiSelect(boolean active) {
        // Stored before publishing so that selectAll can resend the same mode.
        multiSelectMode = active;
        getParentFragmentManager().setFragmentResult(
                "BOTTOM_APP_BAR_MULTI_SELECT",
                BundleKt.bundleOf(
                        new Pair<>(
                                "BUNDLE_KEY_BOTTOM_APP_BAR",
                                multiSelectMode
                        )
                )
        );
    }

    /**
     * Marks every ItemState selected without changing its selection mode, then resends the current
     * mode.
     */
    public final void selectAll() {
        for (int i = 0, size = (int) adapter.getItems().size(); i < size; i++) {
            ListItem2 item = adapter.getItems().get(i);
            if (item instanceof ItemState)
                ((ItemState) item).selected = true;
            adapter.notifyItemChanged(i);
        }
        notifyMultiSelect(multiSelectMode);
    }

    /**
     * Shows or hides the swipe layout's spinner; binding must be non-null.
     */
    public final void setRefreshing(boolean value) {
        binding.swipeRefreshLayout.setRefreshing(value);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(BasePagingRecyclerFragment.class.getSimpleName(),
                "onCreateView was called.");
        binding = (HomeRecyclerBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_base_paging_recycler,
                container,
                false,
                null
        );
        // Pull-to-refresh follows the subclass setting; onPause and onResume toggle it again.
        binding.swipeRefreshLayout.setEnabled(isPullToRefreshEnabled());
        return binding.getRoot();
    }

    @Override
    public void onItemLongClicked(int index) {
        // The pressed row is notified here, and setSelection then notifies every row including it.
        adapter.notifyItemChanged(index);
        // Enters multi-select with only the pressed item selected.
        setSelection(true, index);
    }

    @Override
    public void onDestroyView() {
        Log.d(BasePagingRecyclerFragment.class.getSimpleName(),
                "onDestroyView was called.");
        super.onDestroyView();
        // Nulled together with the view, so the next onViewCreated creates a fresh adapter and
        // load-state listener.
        adapter = null;
        getParentFragmentManager().clearFragmentResultListener("BOTTOM_APP_BAR_REQUEST_CODE");
        binding = null;
    }

    @Override
    public void onPause() {
        Log.d(BasePagingRecyclerFragment.class.getSimpleName(),
                "onPause was called.");
        super.onPause();
        // Swiping is disabled while paused; onResume restores the subclass setting.
        binding.swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onResume() {
        Log.d(BasePagingRecyclerFragment.class.getSimpleName(),
                "onResume was called.");
        super.onResume();
        binding.swipeRefreshLayout.setEnabled(isPullToRefreshEnabled());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d(BasePagingRecyclerFragment.class.getSimpleName(),
                "onViewCreated was called.");
        if (adapter == null) {
            adapter = createPagingAdapter();
            // Load-state changes of the adapter reach this fragment through PagingItemListener.
            adapter.addLoadStateListener(new PagingItemListener(this));
        } else {
            // The adapter survived the view: skip change animations on reattach
            RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setChangeDuration(0);
            }
        }
        // All item animations are turned off, so notifyItemChanged redraws rows without animating.
        binding.recyclerView.setItemAnimator(null);
        // A grid with getSpanCount columns is built for each new view.
        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(
                        getContext(),
                        getSpanCount()
                )
        );
        binding.recyclerView.setAdapter(
                adapter
        );
        // The same PagingCallback type serves here as the refresh listener with argument 1, and
        // below as the result listener with 0.
        binding.swipeRefreshLayout.setOnRefreshListener(
                new PagingCallback(this, 1)
        );
        // Runs on every view creation, after the adapter and listeners are in place.
        loadData();
        binding.actionBar.actionButton.setOnClickListener(
                new MultiTargetClickListener(this)
        );
        // Registered under the key that onDestroyView clears.
        getParentFragmentManager().setFragmentResultListener(
                "BOTTOM_APP_BAR_REQUEST_CODE",
                this,
                new PagingCallback(this, 0)
        );
    }
}
