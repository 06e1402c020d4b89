/*
 * Holds a pq0 given at construction; each p() call asks it for an object, casts that object to
 * rg3, takes the result of its A(), passes it with a label to r61.d and returns it.
 */
package ir.solveno.asrclient.view.ui.login.signin;

import unnamed.pq0;
import unnamed.qg3;
import unnamed.r61;
import unnamed.rg1;
import unnamed.rg3;

public final class ConfirmCodeStoreProvider extends rg1 implements pq0 {
    public final pq0 $ownerProducer;

    public ConfirmCodeStoreProvider(pq0 provider) {
        super(0);
        this.$ownerProducer = provider;
    }

    @Override
    public final Object p() {
        // A producer result that is not an rg3 throws ClassCastException here.
        qg3 viewModelStore = ((rg3) this.$ownerProducer.p()).A();
        r61.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
