package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;

/**
 * "BOTTOM_APP_BAR_REQUEST_CODE" listener of BaseRecyclerFragment: the bottom app bar's button or
 * menu id reaches onItemClicked (1 = floating button, 2 = navigation button, else a menu item id).
 */
public final class RecyclerResultListener implements FragmentResultListener {
    public final BaseRecyclerFragment fragment;

    public RecyclerResultListener(BaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        fragment.onItemClicked(result.getInt("BUNDLE_KEY_BOTTOM_APP_BAR"));
    }
}
