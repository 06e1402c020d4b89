/*
 * Returns the ViewModelStore of the parent fragment supplied by the owner producer. The plan
 * list's view model is therefore kept in the host fragment's store and survives the list fragment
 * being recreated while that host stays.
 */
package ir.solveno.asrclient.view.ui.account.subscription;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SubscriptionRecyclerFragment$RecyclerViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public SubscriptionRecyclerFragment$RecyclerViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The owner must implement ViewModelStoreOwner; any other owner fails this cast.
        ViewModelStore store = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
