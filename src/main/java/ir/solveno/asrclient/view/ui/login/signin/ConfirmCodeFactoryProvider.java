package ir.solveno.asrclient.view.ui.login.signin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.d;
import androidx.lifecycle.m;

import unnamed.pq0;
import unnamed.r61;
import unnamed.rg1;

/**
 * Uses the owner's factory when the owner is a d and returns one. Otherwise it falls back to the
 * fragment's own factory, so a non-null factory is expected either way.
 */
public final class ConfirmCodeFactoryProvider extends rg1 implements pq0 {
    public final pq0 $ownerProducer;
    public final Fragment $this_viewModels;

    public ConfirmCodeFactoryProvider(pq0 provider, Fragment fragment) {
        super(0);
        this.$ownerProducer = provider;
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object p() {
        Object owner = this.$ownerProducer.p();
        m.b factory = null;
        d factoryOwner = owner instanceof d ? (d) owner : null;
        if (factoryOwner != null) {
            factory = factoryOwner.s();
        }
        if (factory == null) {
            factory = this.$this_viewModels.s();
        }
        r61.d(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
