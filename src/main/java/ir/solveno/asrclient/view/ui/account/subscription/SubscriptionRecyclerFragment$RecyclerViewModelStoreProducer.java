package ir.solveno.asrclient.view.ui.account.subscription;

import unnamed.pq0;
import unnamed.qg3;
import unnamed.r61;
import unnamed.rg1;
import unnamed.rg3;

/**
 * Supplies the view-model store of the owner returned by the producer, read again on each call.
 */
public final class SubscriptionRecyclerFragment$RecyclerViewModelStoreProducer extends rg1 implements pq0 {
    public final pq0 $ownerProducer;

    public SubscriptionRecyclerFragment$RecyclerViewModelStoreProducer(pq0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object p() {
        // The owner must implement rg3; any other owner fails this cast.
        qg3 store = ((rg3) this.$ownerProducer.p()).A();
        r61.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
