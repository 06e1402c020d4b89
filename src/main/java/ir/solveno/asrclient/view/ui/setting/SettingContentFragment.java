/*
 * Hosts the settings screen. It declares a toolbar titled with the setting string, keeps the
 * bottom app bar disabled and unstyled, and reports the screen name setting. Once its view exists,
 * it copies the subscription from its own arguments into a new list fragment and places that
 * fragment in the content container, unless a list fragment is already there.
 */
package ir.solveno.asrclient.view.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;

public final class SettingContentFragment extends Hilt_SettingContentFragment {

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getTitle() {
        return this.getResources().getString(R.string.setting);
    }

    @Override
    public boolean isBottomBarEnabled() {
        return false;
    }

    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        // Both bottom bar getters return fresh zero-valued data with RIGHT style, so callers get a
        // non-null value even though the bar is disabled.
        return new BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT);
    }

    @Override
    public BottomAppBarData getBottomAppBarData() {
        return new BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT);
    }

    @Override
    public void styleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {

    }

    @Override
    public void styleVisibleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {

    }

    @Override
    public boolean shouldHideBottomBar() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "setting";
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments. A bundle without
        // the subscription gives null, and then no list fragment is added.
        SubscriptionDto subscriptionDto = requireArguments().getParcelable("BUNDLE_KEY_SUBSCRIPTION_DATA");
        // The container check stops a recreated fragment, whose child list the fragment manager
        // restores, from stacking a second list.
        if (!(getChildFragmentManager().findFragmentById(R.id.content) instanceof SettingRecyclerFragment) && subscriptionDto != null) {
            Fragment homeRecyclerFragment = new SettingRecyclerFragment();
            Bundle bundle = new Bundle();
            // The same key is used so SettingRecyclerFragment.createAdapter can read the
            // subscription back from the child's arguments.
            bundle.putParcelable("BUNDLE_KEY_SUBSCRIPTION_DATA", subscriptionDto);
            homeRecyclerFragment.setArguments(bundle);
            replaceContent(homeRecyclerFragment);
        }
    }
}
