package ir.solveno.asrclient.view.ui.home.dialog.media.recycler;

import unnamed.CloseableCache;
import unnamed.FunctionBase;
import unnamed.Intrinsics;
import unnamed.Provider;
import unnamed.ViewModelStoreOwner;

/**
 * Reads the store from whatever the owner provider returns on each get. That object must be a
 * ViewModelStoreOwner or the cast fails.
 */
public final class ViewModelStoreOwnerProducer extends FunctionBase implements Provider {
    public final Provider ownerProducer;

    @Override
    public Object get() {
        CloseableCache viewModelStore = ((ViewModelStoreOwner) (this.ownerProducer.get())).getViewModelStore();
        // A null store is rejected here rather than returned.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;

    }

    public ViewModelStoreOwnerProducer(Provider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
