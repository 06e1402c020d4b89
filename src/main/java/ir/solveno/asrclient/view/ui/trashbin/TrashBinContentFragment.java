/*
 * Describes the trash bin screen to BaseContentFragment: its title, screen name, toolbar and
 * bottom bar settings, and the tinting of the bottom bar menu icons when the bar is visible. After
 * its view is created it places a TrashBinRecyclerFragment into the content container, and that
 * child shows the list itself.
 */
package ir.solveno.asrclient.view.ui.trashbin;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;

import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.internal.Intrinsics;

public final class TrashBinContentFragment extends Hilt_TrashBinContentFragment {

    @Override
    public String getTitle() {
        String string = getResources().getString(R.string.trash);
        // Throws if the resource lookup yields null, keeping the non-null String contract of the
        // override.
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.trash)");
        return string;
    }

    @Override
    public String getScreenName() {
        return "trash_bin";
    }

    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        // This nullable variant returns no data even though getBottomAppBarData builds a full
        // configuration, so callers using it get nothing for this screen.
        return null;
    }

    @Override
    public BottomAppBarData getBottomAppBarData() {
        // Gives the trash bin menu, the restore icon and right-side placement; the second argument
        // is left null.
        return new BottomAppBarData(R.menu.trash_bin_bottom_bar_menu, null, R.drawable.ic_restore, BottomAppBarStyle.RIGHT);
    }

    @Override
    public boolean shouldHideBottomBar() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return true;
    }

    @Override
    public void styleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {
        Intrinsics.checkNotNullParameter(bottomAppBar, "bottomAppBar");
        Intrinsics.checkNotNullParameter(floating, "floating");
    }

    @Override
    public void styleVisibleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {
        Intrinsics.checkNotNullParameter(bottomAppBar, "bottomAppBar");
        Intrinsics.checkNotNullParameter(floating, "floating");
        // Despite its name this variable holds the multi-restore item, which is tinted red below.
        final MenuItem actionDelete = bottomAppBar.getMenu().findItem(R.id.trash_multi_restore);
        // Each icon is wrapped before tinting, and the colours come from requireContext, so this
        // must run while the fragment is attached.
        DrawableCompat.wrap(bottomAppBar.getMenu().findItem(R.id.trash_select_all).getIcon()).setTint(ContextCompat.getColor(requireContext(), R.color.material_color_blue_grey_400));
        DrawableCompat.wrap(actionDelete.getIcon()).setTint(ContextCompat.getColor(requireContext(), R.color.material_color_red_100));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Adding is skipped when the container already holds the list, for example when the child
        // manager restored it after the view was recreated.
        if(!(getChildFragmentManager().findFragmentById(R.id.content) instanceof TrashBinRecyclerFragment)) {
            // The list fragment receives an empty arguments bundle.
            Bundle args = new Bundle();
            Fragment fragment = new TrashBinRecyclerFragment();
            fragment.setArguments(args);
            replaceContent(fragment);
        }
    }
}
