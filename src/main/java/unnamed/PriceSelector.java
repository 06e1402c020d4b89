package unnamed;

import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto;

/**
 * Stateless key selector that returns a plan's price. The shared INSTANCE is the sort key used
 * after quota for paid plans.
 */
public final class PriceSelector extends FunctionBase implements Function1 {
    public static final PriceSelector INSTANCE;

    public PriceSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        PurchaseDataDto it = (PurchaseDataDto) o;
        Intrinsics.e(it, "it");
        return it.getPrice();
    }

    static {
        PriceSelector selector = new PriceSelector();
        INSTANCE = selector;
    }
}
