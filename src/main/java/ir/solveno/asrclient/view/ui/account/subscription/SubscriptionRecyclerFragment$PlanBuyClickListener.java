package ir.solveno.asrclient.view.ui.account.subscription;

import android.view.View;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel;

import unnamed.AnalyticsLogger;
import unnamed.BaseViewHolder;
import unnamed.PurchaseItem;
import unnamed.PurchaseItemHolder;
import unnamed.RecyclerData;
import unnamed.dt1;
import unnamed.kt1;
import unnamed.r61;

/**
 * Handles taps on a plan and chooses the payment route from the country held by the shared launch
 * view model.
 */
public final class SubscriptionRecyclerFragment$PlanBuyClickListener implements BaseViewHolder.ItemClickListener {
    public final dt1 navController;
    public final SubscriptionRecyclerFragment fragment;

    public SubscriptionRecyclerFragment$PlanBuyClickListener(dt1 navController, SubscriptionRecyclerFragment fragment) {
        this.navController = navController;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, BaseViewHolder holder, RecyclerData data) {
        PurchaseItemHolder viewHolder = (PurchaseItemHolder) holder;
        PurchaseItem recyclerData = (PurchaseItem) data;
        r61.e(view, "view");
        r61.e(viewHolder, "viewHolder");
        r61.e(recyclerData, "recyclerData");
        // Taps are ignored unless the current destination is nav_account, so a tap arriving after
        // navigation has left that screen does nothing.
        kt1 currentDestination = this.navController.g();
        boolean z = false;
        if (currentDestination != null && currentDestination.h == R.id.nav_account) {
            z = true;
        }
        if (z) {
            // Outside Iran on the Google flavor the plan is bought through the store
            if (!r61.a("myket", "google")) {
                AnalyticsLogger.logEvent("buy_plan", "clickEvent", "click_on_", "buy_plan", "CLICK_EVENT", "click_on_", "buy_plan");
                this.navController.m(R.id.action_nav_account_to_nav_pay_content, null);
            } else if (r61.a(((LaunchContentViewModel) this.fragment.launchViewModelLazy.getValue()).countryName, "IR") || r61.a(((LaunchContentViewModel) this.fragment.launchViewModelLazy.getValue()).countryName, "")) {
                AnalyticsLogger.logEvent("buy_plan", "clickEvent", "click_on_", "buy_plan", "CLICK_EVENT", "click_on_", "buy_plan");
                this.navController.m(R.id.action_nav_account_to_nav_pay_content, null);
            } else {
                AnalyticsLogger.logEvent("buy_plan", "clickEvent", "click_on_", "buy_plan", "CLICK_EVENT", "click_on_", "buy_plan");
                this.navController.m(R.id.action_to_nav_buy_plan, null);
            }
        }
    }
}
