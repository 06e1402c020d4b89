/*
 * Resolves a view model store lazily: invoke asks the wrapped producer for its owner at that
 * moment, treats the owner as a ViewModelStoreOwner and hands back its store, failing if the store
 * is null.
 */
package ir.solveno.asrclient.view.ui.login.signin;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ForgetPasswordStoreOwner extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ForgetPasswordStoreOwner(Function0 function0) {
        super(0);
        ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        // The cast throws ClassCastException when the producer returns something that is not a
        // store owner.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
