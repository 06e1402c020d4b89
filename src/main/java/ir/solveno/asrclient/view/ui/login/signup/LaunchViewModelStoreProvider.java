/*
 * Returns the ViewModelStore that keeps the launch ViewModel. The owner producer is called on each
 * invoke and its result is cast to ViewModelStoreOwner, so an activity owner keeps the ViewModel
 * alive across fragments.
 */
package ir.solveno.asrclient.view.ui.login.signup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LaunchViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public LaunchViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // A result that is not a ViewModelStoreOwner raises ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
