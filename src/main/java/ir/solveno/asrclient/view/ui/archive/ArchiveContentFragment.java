/*
 * Configures the archive screen on top of the content-fragment base. It supplies the screen name,
 * the toolbar title and the bottom-bar settings, and tints the bar's menu icons and floating
 * button when the bar is shown. When its view is created it places an ArchiveRecyclerFragment into
 * the R.id.content container of its child fragment manager. Attaching and injection come from
 * Hilt_ArchiveContentFragment's onAttach.
 */
package ir.solveno.asrclient.view.ui.archive;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;

import androidx.core.graphics.drawable.DrawableCompat;

public final class ArchiveContentFragment extends Hilt_ArchiveContentFragment {
    @Nullable
    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        // Always null here; the bar's data is only available through getBottomAppBarData.
        return null;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "archive";
    }

    @Override
    public boolean shouldHideBottomBar() {
        return true;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return true;
    }

    @Override
    public void styleBottomBar(@NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton floatingActionButton) {

    }

    @NonNull
    @Override
    public BottomAppBarData getBottomAppBarData() {
        // Returns a fresh instance on every call, with null as the second argument and the RIGHT
        // style.
        return new BottomAppBarData(2131623940, null, 2131231026, BottomAppBarStyle.RIGHT);
    }

    /**
     * Requires the bar menu to hold archive_multi_select_all and archive_multi_remove, both with icons. findItem
     * returns null for a missing item and getIcon can return null, and either one throws here.
     */
    @Override
    public void styleVisibleBottomBar(@NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton floatingActionButton) {
        // The delete item is looked up first but tinted last. Both tints wrap the icon with
        // DrawableCompat so that setTint also applies on older platform levels.
        MenuItem deleteMenuItem = bottomAppBar.getMenu().findItem(R.id.archive_multi_remove);
        DrawableCompat.wrap(bottomAppBar.getMenu().findItem(R.id.archive_multi_select_all).getIcon()).setTint(ContextCompat.getColor(requireContext(), 2131100291));
        DrawableCompat.wrap(deleteMenuItem.getIcon()).setTint(ContextCompat.getColor(requireContext(), 2131100372));
        // The button's color is resolved from the button's own context. The two icon colors use
        // requireContext(), which throws unless the fragment is attached.
        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(floatingActionButton.getContext(), 2131099772)));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @NonNull
    @Override
    public String getTitle() {
        // getResources() needs an attached fragment, so the title can only be read while attached.
        return getResources().getString(R.string.archive_documents);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only add the list once; it survives configuration changes in the child manager
        if (!(getChildFragmentManager().findFragmentById(R.id.content) instanceof ArchiveRecyclerFragment)) {
            ArchiveRecyclerFragment fragment = new ArchiveRecyclerFragment();
            // An empty Bundle gives the child non-null arguments from the start.
            fragment.setArguments(new Bundle());
            replaceContent(fragment);
        }
    }
}
