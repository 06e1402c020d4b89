package ir.solveno.asrclient.view.ui.profile.dialog;

import unnamed.pq0;
import unnamed.qg3;
import unnamed.r61;
import unnamed.rg1;
import unnamed.rg3;

/**
 * Supplies the store of whatever the owner provider returns. That object must be an rg3, or the
 * cast throws.
 */
public final class
ViewModelStoreProducer extends rg1 implements pq0
{
    public final pq0 ownerProducer;

    @Override
    public Object
    p()
    {
        rg3 ownerProduced = (rg3) ownerProducer.p();

        qg3 viewModelStore = ownerProduced.A();
        r61.d(viewModelStore, "ownerProducer().viewModelStore");

        return viewModelStore;
    }

    public
    ViewModelStoreProducer(pq0 p)
    {
        super(0);
        this.ownerProducer = p;
    }
}
