package unnamed;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load-state listener of the paging adapter: the refresh spinner follows the refresh load, the
 * empty view shows when a finished load brought no rows, and the retry view when it failed.
 */
public final class PagingItemListener implements Function1<CombinedLoadStates, Unit> {
    public final BasePagingRecyclerFragment fragment;

    public PagingItemListener(BasePagingRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        // The adapter outlives the view, so states may arrive while no view exists.
        if (fragment.binding == null || fragment.adapter == null) return Unit.INSTANCE;
        LoadState refresh = loadStates.getRefresh();
        fragment.setRefreshing(refresh instanceof LoadState.Loading);
        boolean empty = refresh instanceof LoadState.NotLoading && fragment.adapter.getItemCount() == 0;
        fragment.binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.binding.actionBar.getRoot().setVisibility(refresh instanceof LoadState.Error ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
