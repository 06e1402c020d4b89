/*
 * Lazily yields the ViewModelProvider.Factory for a view model. It prefers the default factory of
 * the owner from $ownerProducer and falls back to the default factory of the fragment in
 * $this_viewModels.
 */
package ir.solveno.asrclient.view.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileRecyclerFragment$ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;
    public final Fragment $this_viewModels;

    public ProfileRecyclerFragment$ViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        // The owner producer runs again on every invoke, not once.
        Object owner = this.$ownerProducer.invoke();
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        // Example: an owner that is not a HasDefaultViewModelProviderFactory, or one whose default
        // factory is null, ends here with the fragment's own default factory.
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fallback factory is null.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
