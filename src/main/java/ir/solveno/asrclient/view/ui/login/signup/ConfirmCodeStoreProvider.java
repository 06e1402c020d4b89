/*
 * Supplies the ViewModelStore that keeps the confirm-code ViewModel. invoke calls the owner
 * producer, casts the result to ViewModelStoreOwner and returns its store, so the produced owner
 * decides the ViewModel's lifetime.
 */
package ir.solveno.asrclient.view.ui.login.signup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ConfirmCodeStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ConfirmCodeStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // A producer result that is not a ViewModelStoreOwner fails here with a
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
