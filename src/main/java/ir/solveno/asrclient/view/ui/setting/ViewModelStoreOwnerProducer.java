/*
 * Looks up the ViewModelStore of the owner returned by the wrapped provider on each invoke, to
 * serve as the store for a lazily created view model.
 */
package ir.solveno.asrclient.view.ui.setting;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProducer extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProducer(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        // Throws ClassCastException if the provider returns something that is not a
        // ViewModelStoreOwner; a Fragment qualifies.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
