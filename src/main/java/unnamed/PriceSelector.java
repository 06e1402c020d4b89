/*
 * A Kotlin function object that maps a PurchaseDataDto to its price. PurchaseListBuilder uses it
 * after QuotaSecSelector as the tie-breaking key when sorting paid plans.
 */
package unnamed;

import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceSelector extends Lambda implements Function1 {
    public static final PriceSelector INSTANCE;

    public PriceSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a PurchaseDataDto throws ClassCastException here, and a null
        // argument fails checkNotNullParameter.
        PurchaseDataDto it = (PurchaseDataDto) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getPrice();
    }

    static {
        // Built once when the class loads, so every sort shares this single instance.
        PriceSelector selector = new PriceSelector();
        INSTANCE = selector;
    }
}
