/*
 * Hosts the invite screen as a toolbar screen with the bottom bar hidden. It answers the base
 * fragment's configuration questions with fixed values: the title from resources, a fixed screen
 * name and bottom bar data with zero values. Once its view exists, it puts an InviteDetailFragment
 * into the content container unless one is already there.
 */
package ir.solveno.asrclient.view.ui.invite;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;

public final class InviteContentFragment extends Hilt_InviteContentFragment {

    @NonNull
    @Override
    public String getTitle() {
        return getResources().getString(R.string.invite);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "invite";
    }

    @Override
    public boolean shouldHideBottomBar() {
        return true;
    }

    @Override
    public @NonNull
    BottomAppBarData getBottomAppBarData() {
        // All three numeric values are zero and the style is RIGHT.
        return new BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT);
    }

    @Override
    public void styleVisibleBottomBar(@NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton floating) {

    }

    @Override
    public void styleBottomBar(@NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton floating) {

    }

    @Nullable
    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        // Unlike getBottomAppBarData, this variant reports no data.
        return null;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the detail fragment itself, so this
        // check stops a second copy from being stacked on it.
        if (!(getChildFragmentManager().findFragmentById(R.id.content) instanceof InviteDetailFragment)) {
            Fragment fragment = new InviteDetailFragment();
            Bundle bundle = new Bundle();
            // The detail fragment gets an empty argument bundle.
            fragment.setArguments(bundle);
            // The actual fragment transaction into the content container is done by the base
            // class's replaceContent.
            replaceContent(fragment);
        }
    }
}
