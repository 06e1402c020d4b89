package unnamed;

import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionData;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the rows of the account screen: the user's subscriptions (longest running first), then
 * the buy-a-plan row, the plan comparison row and the support row. Without subscriptions an empty
 * row stands in their place.
 */
public final class SubscriptionListBuilder extends BaseItemsProvider {

    @Override
    public ArrayList<ListItem2> map(Object objects) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        ArrayList<ListItem2> items = new ArrayList<>();
        List<SubscriptionData> results = objects instanceof SubscriptionDto ? ((SubscriptionDto) objects).getResults() : null;
        if (results == null || results.isEmpty()) {
            items.add(new LayoutIdProvider());
        } else {
            for (SubscriptionData subscription : CollectionsKt.sortedWith(results, new SubscriptionComparator())) {
                // As for the home quota, a plan counts only while it has quota left.
                Integer remaining = subscription.getRemaining_quota_sec();
                items.add(new SubscriptionItem(subscription, remaining != null && remaining.intValue() > 0));
            }
        }
        items.add(new PurchaseItem());
        items.add(new SectionItem());
        items.add(new SupportItem());
        return items;
    }
}
