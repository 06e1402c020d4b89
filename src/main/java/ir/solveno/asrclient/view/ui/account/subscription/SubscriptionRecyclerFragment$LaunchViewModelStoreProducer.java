/*
 * Gives the launch view model its ViewModelStore by taking the store of whatever the owner
 * producer returns. For the plan list that owner is the host activity, so the view model outlives
 * the fragment and is shared by everything using that store.
 */
package ir.solveno.asrclient.view.ui.account.subscription;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SubscriptionRecyclerFragment$LaunchViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public SubscriptionRecyclerFragment$LaunchViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The owner must implement ViewModelStoreOwner; anything else fails this cast.
        ViewModelStore store = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
