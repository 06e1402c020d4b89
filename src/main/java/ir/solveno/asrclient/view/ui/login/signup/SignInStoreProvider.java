/*
 * Hands the sign-in ViewModel its ViewModelStore. invoke casts the producer's result to
 * ViewModelStoreOwner and returns its store, so the producer's owner fixes how long the ViewModel
 * lives.
 */
package ir.solveno.asrclient.view.ui.login.signup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SignInStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public SignInStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // A producer returning anything but a ViewModelStoreOwner fails with ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
