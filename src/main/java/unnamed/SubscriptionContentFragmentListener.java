package unnamed;

import ir.solveno.asrclient.view.ui.account.subscription.SubscriptionContentFragment;

/**
 * Injector of SubscriptionContentFragment; the fragment component implements it.
 */
public interface SubscriptionContentFragmentListener {
    void onSubscriptionContentFragment(SubscriptionContentFragment subscriptionContentFragment);
}
