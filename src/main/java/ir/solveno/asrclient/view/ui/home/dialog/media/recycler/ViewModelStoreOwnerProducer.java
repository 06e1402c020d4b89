/*
 * Gives the view model store of the owner from ownerProducer, which the fragment's lazy view model
 * uses to share the parent fragment's store.
 */
package ir.solveno.asrclient.view.ui.home.dialog.media.recycler;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The owner is fetched on each invoke and cast to ViewModelStoreOwner; a non-owner throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) (this.ownerProducer.invoke())).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;

    }

    public ViewModelStoreOwnerProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
