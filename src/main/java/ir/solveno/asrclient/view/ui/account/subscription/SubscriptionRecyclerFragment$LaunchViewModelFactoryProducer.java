package ir.solveno.asrclient.view.ui.account.subscription;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.pq0;
import unnamed.r61;
import unnamed.rg1;

/**
 * Picks the factory for the launch view model from the activity owner that also supplies the
 * store.
 */
public final class SubscriptionRecyclerFragment$LaunchViewModelFactoryProducer extends rg1 implements pq0 {
    public final pq0 $ownerProducer;
    public final Fragment fragment$inlined;

    public SubscriptionRecyclerFragment$LaunchViewModelFactoryProducer(pq0 ownerProducer, Fragment fragment) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.fragment$inlined = fragment;
    }

    @Override
    public Object p() {
        Object owner = this.$ownerProducer.p();
        boolean z = owner instanceof HasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory ownerProducer;
        if (z) {
            ownerProducer = (HasDefaultViewModelProviderFactory) owner;
        } else {
            ownerProducer = null;
        }
        // The activity's default factory is used when it provides one. The fragment's factory is
        // used only when it does not.
        if (ownerProducer != null) {
            factory = ownerProducer.getDefaultViewModelProviderFactory();
        }
        // Fall back to the fragment's own factory
        if (factory == null) {
            factory = this.fragment$inlined.getDefaultViewModelProviderFactory();
        }
        r61.d(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
