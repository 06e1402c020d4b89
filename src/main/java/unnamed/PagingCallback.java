package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;

/**
 * Callbacks of BasePagingRecyclerFragment: id 0 listens for "BOTTOM_APP_BAR_REQUEST_CODE" and hands
 * the bar's button or menu id to onItemClicked; id 1 is the pull-to-refresh listener.
 */
public final class PagingCallback implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    public final BasePagingRecyclerFragment fragment;
    public final int id;

    public PagingCallback(BasePagingRecyclerFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        fragment.onItemClicked(result.getInt("BUNDLE_KEY_BOTTOM_APP_BAR"));
    }

    @Override
    public void onRefresh() {
        fragment.onLoadMore();
    }
}
