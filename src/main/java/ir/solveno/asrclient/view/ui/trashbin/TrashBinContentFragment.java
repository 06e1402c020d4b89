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

import unnamed.ha0;
import unnamed.r61;

public final class TrashBinContentFragment extends Hilt_TrashBinContentFragment {

    @Override
    public String getTitle() {
        String string = getResources().getString(R.string.trash);
        r61.d(string, "resources.getString(R.string.trash)");
        return string;
    }

    @Override
    public String getScreenName() {
        return "trash_bin";
    }

    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        return null;
    }

    @Override
    public BottomAppBarData getBottomAppBarData() {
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
        r61.e(bottomAppBar, "bottomAppBar");
        r61.e(floating, "floating");
    }

    @Override
    public void styleVisibleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {
        r61.e(bottomAppBar, "bottomAppBar");
        r61.e(floating, "floating");
        final MenuItem actionDelete = bottomAppBar.getMenu().findItem(R.id.menu_item_delete);
        ha0.h(bottomAppBar.getMenu().findItem(R.id.menu_item_delete_all).getIcon()).setTint(ContextCompat.getColor(requireContext(), R.color.material_color_blue_grey_400));
        ha0.h(actionDelete.getIcon()).setTint(ContextCompat.getColor(requireContext(), R.color.material_color_red_100));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        r61.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if(!(getChildFragmentManager().findFragmentById(R.id.fragment_content_child) instanceof TrashBinRecyclerFragment)) {
            Bundle args = new Bundle();
            Fragment fragment = new TrashBinRecyclerFragment();
            fragment.setArguments(args);
            replaceContent(fragment);
        }
    }
}
