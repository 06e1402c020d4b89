package unnamed;

import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto;

/**
 * Stateless key selector that returns a plan's quota_sec. The shared INSTANCE is the first sort
 * key for paid plans.
 */
public final class QuotaSecSelector extends FunctionBase implements Function1 {
    public static final QuotaSecSelector INSTANCE;

    public QuotaSecSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        PurchaseDataDto it = (PurchaseDataDto) o;
        Intrinsics.e(it, "it");
        return it.getQuota_sec();
    }

    static {
        QuotaSecSelector selector = new QuotaSecSelector();
        INSTANCE = selector;
    }
}
