package ir.solveno.asrclient.view.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.d;
import androidx.lifecycle.m;

import unnamed.pq0;
import unnamed.r61;
import unnamed.rg1;

public final class ProfileRecyclerFragment$ViewModelFactoryProducer extends rg1 implements pq0 {
    public final pq0 $ownerProducer;
    public final Fragment $this_viewModels;

    public ProfileRecyclerFragment$ViewModelFactoryProducer(pq0 ownerProducer, Fragment fragment) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.$this_viewModels = fragment;
    }

    /**
     * Prefers the owner's own factory when the owner is a d and its s() is non-null; otherwise
     * falls back to the fragment's s(). An owner that is not a d is treated like one with no
     * factory, not as an error.
     */
    @Override
    public Object p() {
        m.b factory;
        Object owner = this.$ownerProducer.p();
        if (!(owner instanceof d)) {
            owner = null;
        }
        d hasDefaultViewModelProviderFactory = (d) owner;
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.s()) == null) {
            factory = this.$this_viewModels.s();
        }
        r61.d(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
