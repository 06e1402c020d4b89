package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentResultListener;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import kotlin.Pair;

/**
 * Callbacks of BaseContentFragment: id 0 listens for "BOTTOM_APP_BAR_MULTI_SELECT" from the child
 * list and switches the bottom app bar into or out of multi-select; id 1 is the bar's menu
 * listener and posts the clicked item's id to the child list under "BOTTOM_APP_BAR_REQUEST_CODE".
 */
public final class ContentFragmentEventListener implements FragmentResultListener, Toolbar.OnMenuItemClickListener {
    public final BaseContentFragment fragment;
    public final int id;

    public ContentFragmentEventListener(BaseContentFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        boolean multiSelect = result.getBoolean("BUNDLE_KEY_BOTTOM_APP_BAR");
        fragment.setActionMode(multiSelect);
        fragment.showBottomAppBar(multiSelect);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.getChildFragmentManager().setFragmentResult("BOTTOM_APP_BAR_REQUEST_CODE",
                BundleKt.bundleOf(new Pair<>("BUNDLE_KEY_BOTTOM_APP_BAR", item.getItemId())));
        return true;
    }
}
