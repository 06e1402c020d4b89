/*
 * Supplies the ViewModelStore for the sign-in model: each invoke gets the owner from the producer
 * and returns that owner's store, so the model lives as long as that store.
 */
package ir.solveno.asrclient.view.ui.login.signin;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SignInStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public SignInStoreProvider(Function0 provider) {
        super(0);
        this.$ownerProducer = provider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the owner is not a ViewModelStoreOwner; the same
        // model class looked up in one store yields one shared instance.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        // Fails fast on a null store instead of passing it on.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
