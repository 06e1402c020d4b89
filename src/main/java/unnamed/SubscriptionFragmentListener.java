/*
 * Callback interface that is handed a SubscriptionRecyclerFragment instance.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.account.subscription.SubscriptionRecyclerFragment;

public interface SubscriptionFragmentListener {
    void onSubscriptionFragment(final SubscriptionRecyclerFragment recyclerFragment);
}
