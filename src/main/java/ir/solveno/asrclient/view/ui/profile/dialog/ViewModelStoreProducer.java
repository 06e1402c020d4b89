/*
 * Supplies the ViewModelStore for createViewModelLazy by calling the owner producer on each call
 * and returning that owner's store. The owner must be a ViewModelStoreOwner or the cast throws,
 * and a fragment owner must be attached before its store is read.
 */
package ir.solveno.asrclient.view.ui.profile.dialog;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class
ViewModelStoreProducer extends Lambda implements Function0
{
    public final Function0 ownerProducer;

    @Override
    public Object
    invoke()
    {
        ViewModelStoreOwner ownerProduced = (ViewModelStoreOwner) ownerProducer.invoke();

        ViewModelStore viewModelStore = ownerProduced.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");

        return viewModelStore;
    }

    public
    ViewModelStoreProducer(Function0 p)
    {
        super(0);
        this.ownerProducer = p;
    }
}
