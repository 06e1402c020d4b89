/*
 * Handles a tap on a plan row's buy action by logging a buy_plan click event and then moving the
 * navigation graph to a payment destination. It acts only while the current destination is
 * nav_account. It chooses between the pay-content action and the buy-plan action using two string
 * comparisons and the country name held by the fragment's activity-scoped LaunchContentViewModel.
 */
package ir.solveno.asrclient.view.ui.account.subscription;

import android.view.View;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel;

import unnamed.AnalyticsLogger;
import unnamed.BaseViewHolder;
import unnamed.PurchaseItem;
import unnamed.PurchaseItemHolder;
import unnamed.RecyclerData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRecyclerFragment$PlanBuyClickListener implements BaseViewHolder.ItemClickListener {
    public final NavController navController;
    public final SubscriptionRecyclerFragment fragment;

    public SubscriptionRecyclerFragment$PlanBuyClickListener(NavController navController, SubscriptionRecyclerFragment fragment) {
        this.navController = navController;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, BaseViewHolder holder, RecyclerData data) {
        // The casts expect a PurchaseItemHolder and a PurchaseItem. Any other holder or row type
        // fails here with a ClassCastException, before the null checks run.
        PurchaseItemHolder viewHolder = (PurchaseItemHolder) holder;
        PurchaseItem recyclerData = (PurchaseItem) data;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(recyclerData, "recyclerData");
        NavDestination currentDestination = this.navController.getCurrentDestination();
        boolean z = false;
        // A null destination or any other screen leaves z false. A repeated tap after navigation
        // has already left nav_account therefore does nothing.
        if (currentDestination != null && currentDestination.getId() == R.id.nav_account) {
            z = true;
        }
        if (z) {
            // Outside Iran on the Google flavor the plan is bought through the store
            if (!Intrinsics.areEqual("myket", "google")) {
                AnalyticsLogger.logEvent("buy_plan", "clickEvent", "click_on_", "buy_plan", "CLICK_EVENT", "click_on_", "buy_plan");
                this.navController.navigate(R.id.action_nav_account_to_nav_pay_content, null);
            } else if (Intrinsics.areEqual(((LaunchContentViewModel) this.fragment.launchViewModelLazy.getValue()).countryName, "IR") || Intrinsics.areEqual(((LaunchContentViewModel) this.fragment.launchViewModelLazy.getValue()).countryName, "")) {
                AnalyticsLogger.logEvent("buy_plan", "clickEvent", "click_on_", "buy_plan", "CLICK_EVENT", "click_on_", "buy_plan");
                this.navController.navigate(R.id.action_nav_account_to_nav_pay_content, null);
            } else {
                AnalyticsLogger.logEvent("buy_plan", "clickEvent", "click_on_", "buy_plan", "CLICK_EVENT", "click_on_", "buy_plan");
                this.navController.navigate(R.id.action_to_nav_buy_plan, null);
            }
        }
    }
}
