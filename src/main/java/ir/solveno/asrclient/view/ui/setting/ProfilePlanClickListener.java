/*
 * Routes taps on account rows of the settings list. While the current destination is the settings
 * list, a profile row logs setting_profile and opens the profile screen, and every other account
 * row logs setting_plan and opens the plans screen. Each event name is click_on_ plus the key,
 * recorded as a Sentry breadcrumb and a Yandex Metrica event before navigating.
 */
package ir.solveno.asrclient.view.ui.setting;

import android.view.View;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import ir.solveno.asrclient.R;

import unnamed.AccountItem;
import unnamed.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItem2;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class ProfilePlanClickListener implements BaseViewHolder.OnItemClickListener {
    public final NavController navController;

    public ProfilePlanClickListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public void onItemClick(View view, BaseViewHolder viewHolder, ListItem2 recyclerData) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(recyclerData, "recyclerData");
        NavDestination destination = navController.getCurrentDestination();
        // A null destination becomes 0, so the guard fails and the tap is dropped; a second tap
        // after navigation is dropped the same way.
        int id = destination == null ? 0 : destination.getId();
        if (id == ir.solveno.asrclient.R.id.settingRecyclerFragment){
            // Throws ClassCastException if a row that is not an AccountItem reaches this listener.
            AccountItem item = (AccountItem) recyclerData;
            // Any account row with isProfile false, whatever it shows, leads to the plans screen.
            if (item.isProfile){
                String clickEvent = "setting_profile";
                Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                String m = Intrinsics.stringPlus("click_on_", clickEvent);
                Sentry.addBreadcrumb("CLICK_EVENT", m);
                YandexMetrica.reportEvent(m);
                // Null arguments: the profile screen opens with no bundle.
                navController.navigate(R.id.action_settingRecyclerFragment_to_profileFragment, null);
            }else{
                String clickEvent = "setting_plan";
                Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                String m = Intrinsics.stringPlus("click_on_", clickEvent);
                Sentry.addBreadcrumb("CLICK_EVENT", m);
                YandexMetrica.reportEvent(m);
                navController.navigate(R.id.action_settingRecyclerFragment_to_plansFragment, null);
            }
        }


    }
}
