package ir.solveno.asrclient.view.ui.profile;

import unnamed.pq0;
import unnamed.qg3;
import unnamed.r61;
import unnamed.rg1;
import unnamed.rg3;

/**
 * Asks the shared owner producer for its owner each time p() runs and returns that owner's store.
 */
public final class ProfileRecyclerFragment$ViewModelStoreProducer extends rg1 implements pq0 {
    public final pq0 $ownerProducer;

    public ProfileRecyclerFragment$ViewModelStoreProducer(pq0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object p() {
        // The owner must be an rg3; any other type makes the cast throw ClassCastException.
        qg3 viewModelStore = ((rg3) this.$ownerProducer.p()).A();
        r61.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
