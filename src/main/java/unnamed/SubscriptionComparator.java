package unnamed;

import java.util.Comparator;

import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionData;

/**
 * Orders subscriptions by end date, latest first, so the plan that lasts longest comes first;
 * subscriptions without an end date go last.
 */
public final class SubscriptionComparator implements Comparator<SubscriptionData> {
    @Override
    public int compare(SubscriptionData first, SubscriptionData second) {
        String firstEnd = first.getEnd_date();
        String secondEnd = second.getEnd_date();
        if (firstEnd == null || secondEnd == null) {
            return firstEnd == null ? (secondEnd == null ? 0 : 1) : -1;
        }
        return secondEnd.compareTo(firstEnd);
    }
}
