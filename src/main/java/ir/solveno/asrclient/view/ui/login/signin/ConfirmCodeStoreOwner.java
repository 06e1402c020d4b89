package ir.solveno.asrclient.view.ui.login.signin;

import unnamed.FunctionBase;
import unnamed.Intrinsics;
import unnamed.Provider;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

/**
 * Returns the ViewModelStore of whatever the producer yields. The cast throws if that object is
 * not a ViewModelStoreOwner.
 */
public final class ConfirmCodeStoreOwner extends FunctionBase implements Provider {
    public final Provider ownerProducer;

    public ConfirmCodeStoreOwner(Provider function0) {
        super(0);
        ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
