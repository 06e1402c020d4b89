package ir.solveno.asrclient.view.ui.login.signup;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

/**
 * Returns the ViewModelStore of whatever the owner function yields, resolved on each call. That
 * object must be a ViewModelStoreOwner or the cast throws.
 */
public final class LaunchViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public LaunchViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
