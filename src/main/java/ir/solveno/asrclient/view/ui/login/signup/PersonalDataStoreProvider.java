/*
 * Returns the ViewModelStore for the personal-data ViewModel. invoke calls the owner producer,
 * casts the result to ViewModelStoreOwner and hands back its store, so a fragment owner ties the
 * ViewModel to that fragment.
 */
package ir.solveno.asrclient.view.ui.login.signup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PersonalDataStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public PersonalDataStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // A non-ViewModelStoreOwner result raises ClassCastException here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
