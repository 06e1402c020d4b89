/*
 * Orders PurchaseDataDto items by quota_sec using Kotlin's compareValues, which puts null quotas
 * first. Each T is cast, so other element types throw ClassCastException.
 */
package unnamed;

import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PurchaseQuotaComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((PurchaseDataDto) first).getQuota_sec(), ((PurchaseDataDto) second).getQuota_sec());
    }
}
