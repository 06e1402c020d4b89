package unnamed;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionData;

/**
 * One of the user's subscriptions in the account list (holder_subscription_item, bound by
 * SubscriptionItemHolder); active marks a plan that still has quota left.
 */
public final class SubscriptionItem implements ListItem2 {
    public final SubscriptionData subscription;
    public final Boolean active;

    public SubscriptionItem(SubscriptionData subscription, Boolean active) {
        this.subscription = subscription;
        this.active = active;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_subscription_item;
    }
}
