package ir.solveno.asrclient.view.ui.webview;

import unnamed.CloseableCache;
import unnamed.pq0;
import unnamed.r61;
import unnamed.rg1;
import unnamed.rg3;

public final class ViewModelStoreProvider extends rg1 implements pq0 {

    public final pq0 ownerProducer;

    public ViewModelStoreProvider(pq0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object p() {
        CloseableCache store = ((rg3) ownerProducer.p()).A();
        r61.d(store, "ownerProducer().viewModelStore");
        return store;
    }

}
