/*
 * A Kotlin function object that maps a PurchaseDataDto to its quota_sec. PurchaseListBuilder uses
 * it as the primary key when ordering paid plans, with ties broken by PriceSelector.
 */
package unnamed;

import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuotaSecSelector extends Lambda implements Function1 {
    public static final QuotaSecSelector INSTANCE;

    public QuotaSecSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a PurchaseDataDto throws ClassCastException here, and a null
        // argument fails checkNotNullParameter.
        PurchaseDataDto it = (PurchaseDataDto) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getQuota_sec();
    }

    static {
        QuotaSecSelector selector = new QuotaSecSelector();
        INSTANCE = selector;
    }
}
