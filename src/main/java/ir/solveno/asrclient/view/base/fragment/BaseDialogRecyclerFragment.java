/*
 * Recycler screen base whose view is inflated through data binding, with subclasses supplying the
 * adapters, click handling and data refresh. onViewCreated builds the object from createAdapter
 * and launches DialogRecyclerLaunchBlock in the fragment's lifecycle scope. It also routes
 * action-button clicks to MultiTargetClickListener and listens for bottom-app-bar results under
 * BOTTOM_APP_BAR_REQUEST_CODE until onDestroyView clears that key. A long click puts every
 * ItemState into selection mode and announces multi-select through a BOTTOM_APP_BAR_MULTI_SELECT
 * fragment result.
 */
package ir.solveno.asrclient.view.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import kotlin.UninitializedPropertyAccessException;
import unnamed.BaseResourceViewModel;
import unnamed.BindingListAdapter;
import androidx.core.os.BundleKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.DialogRecyclerBinding;
import unnamed.DialogRecyclerLaunchBlock;
import unnamed.ItemState;
import kotlin.Pair;
import unnamed.ListItem2;
import unnamed.MultiTargetClickListener;
import unnamed.DialogRecyclerResultListener;
import unnamed.SettingsAdapter;

public abstract class BaseDialogRecyclerFragment extends Hilt_BaseDialogRecyclerFragment implements SettingsAdapter {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it may only be read while the view
     * exists.
     */
    public DialogRecyclerBinding binding;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Not assigned in this class; read it through getBaseRecyclerAdapter, which throws while it is
     * null.
     */
    public BindingListAdapter baseRecyclerAdapter;

    /**
     * Holds the result of createAdapter and is replaced on every onViewCreated.
     */
    public BaseResourceViewModel adapter;

    public BaseDialogRecyclerFragment() {

    }


    /**
     * Throws UninitializedPropertyAccessException naming the field rather than returning null, so
     * a missing assignment fails at its first use.
     */
    @NonNull
    public final BindingListAdapter getBaseRecyclerAdapter() {
        if (baseRecyclerAdapter == null)
            throw new UninitializedPropertyAccessException("baseRecyclerAdapter");
        else
            return baseRecyclerAdapter;
    }

    public abstract void onItemClicked(int position);

    public abstract int getLayoutId();

    public abstract BindingListAdapter createBaseRecyclerAdapter();

    public abstract BaseResourceViewModel createAdapter();

    public abstract void onDataRefresh();

    public abstract void onSelectionCleared();

    /**
     * Left empty: this screen takes no action when multi-select is toggled.
     */
    @Override
    public void onMultiSelectChanged(boolean active) {
    }

    @Override
    public void onItemLongClicked(int index) {
        // The pressed index is notified here and again by the loop, which notifies every position.
        getBaseRecyclerAdapter().notifyItemChanged(index);
        for (int i = 0, size = getBaseRecyclerAdapter().items.size(); i < size; i++) {
            ListItem2 item = getBaseRecyclerAdapter().items.get(i);
            if (item instanceof ItemState) {
                ItemState itemState = (ItemState) item;
                // Only switches selection mode on; selected flags stay as they were, so the
                // pressed item is not marked selected here.
                if (!itemState.selectionMode)
                    itemState.selectionMode = true;
            }
            // Runs for every position, including items that are not ItemState.
            getBaseRecyclerAdapter().notifyItemChanged(i);
        }
        // Always publishes true, so the parent's listener for this key sees multi-select start.
        getParentFragmentManager().setFragmentResult(
                "BOTTOM_APP_BAR_MULTI_SELECT",
                BundleKt.bundleOf(
                        new Pair<>(
                                "BUNDLE_KEY_BOTTOM_APP_BAR",
                                true
                        )
                )
        );
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to container here; the returned root is attached by the
        // fragment manager.
        binding = (DialogRecyclerBinding) DataBindingUtil.inflate(
                        inflater,
                        2131558475,
                        container,
                        false,
                        null
        );
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the result listener so results no longer reach this fragment while binding is
        // null; onViewCreated registers it again for the next view.
        getParentFragmentManager().clearFragmentResultListener("BOTTOM_APP_BAR_REQUEST_CODE");
        binding = null;
    }

    public abstract void onBottomAppBarAction();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Created before the coroutine and the listeners below, all of which receive this
        // fragment.
        adapter = createAdapter();
        // Uses the fragment's lifecycle scope, so the coroutine is cancelled when the fragment is
        // destroyed rather than when its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DialogRecyclerLaunchBlock(this, null));
        binding.actionBar.actionButton.setOnClickListener(new MultiTargetClickListener(this));
        // With this fragment as lifecycle owner, the manager holds a result until the fragment is
        // at least started.
        getParentFragmentManager().setFragmentResultListener(
                "BOTTOM_APP_BAR_REQUEST_CODE",
                this,
                new DialogRecyclerResultListener(this)
        );
    }
}
