package ir.solveno.asrclient.view.ui.setting;

import unnamed.CloseableCache;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ValueProducer;
import unnamed.ViewModelStoreHolder;

/**
 * Fetches the store from the owner on every call. The owner must be a ViewModelStoreHolder or the
 * cast throws.
 */
public final class ViewModelStoreOwnerProducer extends Lambda implements ValueProducer {
    public final ValueProducer provider;

    public ViewModelStoreOwnerProducer(ValueProducer provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        CloseableCache viewModelStore = ((ViewModelStoreHolder) this.provider.invoke()).getViewModelStore();
        Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
