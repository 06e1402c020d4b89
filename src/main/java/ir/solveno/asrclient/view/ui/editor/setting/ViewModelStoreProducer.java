package ir.solveno.asrclient.view.ui.editor.setting;

import unnamed.CloseableCache;
import unnamed.FunctionBase;
import unnamed.Intrinsics;
import unnamed.Provider;
import unnamed.ViewModelStoreOwner;

/**
 * Supplies the owner's view model store, asking ownerProducer for the owner on every get call.
 */
public final class ViewModelStoreProducer extends FunctionBase implements Provider {
    public final Provider ownerProducer;

    public ViewModelStoreProducer(Provider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object get() {
        CloseableCache h;
        h = ((ViewModelStoreOwner) this.ownerProducer.get()).getViewModelStore();
        // Throws if the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(h, "ownerProducer().viewModelStore");
        return h;
    }
}
