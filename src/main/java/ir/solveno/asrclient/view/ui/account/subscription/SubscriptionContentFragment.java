/*
 * Hosts the account's plan screen. It shows a toolbar titled from the account string, turns the
 * bottom bar off, and on view creation puts a SubscriptionRecyclerFragment into its content
 * container. That list keeps its view model in its parent fragment's store, so the host's lifetime
 * decides how long the plan data lives.
 */
package ir.solveno.asrclient.view.ui.account.subscription;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionContentFragment extends Hilt_SubscriptionContentFragment {
    @Override
    public BottomAppBarData getBottomAppBarData() {
        // Both bottom bar getters return equal data: zero values with the RIGHT style.
        Integer imageResId = 0;
        return new BottomAppBarData(imageResId, imageResId, 0, BottomAppBarStyle.RIGHT);
    }

    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        Integer num = 0;
        return new BottomAppBarData(num, num, 0, BottomAppBarStyle.RIGHT);
    }

    @Override
    public String getTitle() {
        String string = getResources().getString(R.string.account);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.account)");
        return string;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // After a configuration change the child fragment manager restores the old child. Checking
        // the container first keeps a second list from being created on top of it.
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.content);
        // Show the plans list only when it is not already in the content container
        if (!(findFragmentById instanceof SubscriptionRecyclerFragment)) {
            Fragment subscriptionRecyclerFragment = new SubscriptionRecyclerFragment();
            // An empty Bundle is set so the child always has non-null arguments.
            subscriptionRecyclerFragment.setArguments(new Bundle());
            replaceContent(subscriptionRecyclerFragment);
        }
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
    }

    @Override
    public boolean shouldHideBottomBar() {
        return false;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "plans";
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }
}
