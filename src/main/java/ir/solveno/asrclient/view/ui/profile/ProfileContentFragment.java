/*
 * Hosts the profile screen. It turns the toolbar on, keeps the bottom bar off, reports "profile"
 * as its screen name and, once its view exists, places a ProfileRecyclerFragment as its content.
 * The two style callbacks only check their arguments. Both bottom-bar data getters build a new
 * all-zero BottomAppBarData with RIGHT style, so the OrNull variant never yields null.
 */
package ir.solveno.asrclient.view.ui.profile;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileContentFragment extends Hilt_ProfileContentFragment {
    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return false;
    }

    @Override
    public boolean shouldHideBottomBar() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "profile";
    }

    @Override
    public String getTitle() {
        // Reads the title from resources on every call, so it must only be called while the
        // fragment is attached.
        String string = getResources().getString(R.string.profile);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.profile)");
        return string;
    }

    @Override
    public void styleVisibleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {
        // Throws on a null argument and otherwise leaves the bar and button unchanged.
        Intrinsics.checkNotNullParameter(bottomAppBar, "bottomAppBar");
        Intrinsics.checkNotNullParameter(floating, "floating");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // If the child manager already holds a ProfileRecyclerFragment under R.id.recyclerView,
        // that one is kept and no new one is built. Otherwise a new instance with an empty
        // argument bundle goes in through replaceContent.
        if (!(getChildFragmentManager().findFragmentById(R.id.recyclerView) instanceof ProfileRecyclerFragment)) {
            ProfileRecyclerFragment it = new ProfileRecyclerFragment();
            it.setArguments(new Bundle());
            replaceContent(it);
        }
    }

    @Override
    public void styleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {
        Intrinsics.checkNotNullParameter(bottomAppBar, "bottomAppBar");
        Intrinsics.checkNotNullParameter(floating, "floating");
    }

    @Override
    public BottomAppBarData getBottomAppBarData() {
        // A new object is built on each call, with the same values as getBottomAppBarDataOrNull.
        return new BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT);
    }

    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        return new BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT);
    }
}
