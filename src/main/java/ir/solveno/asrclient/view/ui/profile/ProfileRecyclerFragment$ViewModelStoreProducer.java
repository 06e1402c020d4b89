/*
 * Lazily returns the ViewModelStore of whatever owner the wrapped producer gives, so view models
 * kept in that store live as long as that owner.
 */
package ir.solveno.asrclient.view.ui.profile;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ProfileRecyclerFragment$ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ProfileRecyclerFragment$ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The cast throws ClassCastException when the owner is not a ViewModelStoreOwner, and the
        // check below throws when its store is null.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
