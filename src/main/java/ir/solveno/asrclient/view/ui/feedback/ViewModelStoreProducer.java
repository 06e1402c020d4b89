/*
 * Supplies the ViewModelStore for a lazy view model by asking the owner producer for its owner on
 * each call and returning that owner's store.
 */
package ir.solveno.asrclient.view.ui.feedback;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 provider) {
        super(0);
        this.ownerProducer = provider;
    }

    @Override
    public Object invoke() {
        // The owner must implement ViewModelStoreOwner or the cast throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
