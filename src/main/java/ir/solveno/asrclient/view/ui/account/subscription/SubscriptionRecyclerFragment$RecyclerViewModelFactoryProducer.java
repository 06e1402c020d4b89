/*
 * Supplies the factory for the plan list's SubscriptionRecyclerViewModel, whose owner is the
 * parent fragment. It reads the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory. When that is missing or null, it uses the given fragment's
 * default factory instead.
 */
package ir.solveno.asrclient.view.ui.account.subscription;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionRecyclerFragment$RecyclerViewModelFactoryProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;
    public final Fragment fragment$inlined;

    public SubscriptionRecyclerFragment$RecyclerViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.fragment$inlined = fragment;
    }

    @Override
    public Object invoke() {
        // The owner producer is invoked on every call, so requireParentFragment runs again each
        // time and throws if the fragment has no parent at that moment.
        Object owner = this.$ownerProducer.invoke();
        boolean z = owner instanceof HasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory ownerProducer;
        if (z) {
            ownerProducer = (HasDefaultViewModelProviderFactory) owner;
        } else {
            ownerProducer = null;
        }
        if (ownerProducer != null) {
            factory = ownerProducer.getDefaultViewModelProviderFactory();
        }
        // Fall back to the fragment's own factory
        if (factory == null) {
            factory = this.fragment$inlined.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
