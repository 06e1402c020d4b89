/*
 * Supplies the view model store for a lazily created view model. It asks the owner producer for
 * the owner at each call and returns that owner's store.
 */
package ir.solveno.asrclient.view.ui.editor.setting;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore h;
        // The owner must be a ViewModelStoreOwner, or the cast throws; a null store fails the
        // check below.
        h = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(h, "ownerProducer().viewModelStore");
        return h;
    }
}
