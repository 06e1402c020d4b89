package ir.solveno.asrclient.view.ui.profile.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.d;
import androidx.lifecycle.m;

import unnamed.pq0;
import unnamed.r61;
import unnamed.rg1;

/**
 * Supplies the owner's own factory when the owner is a d and returns one. Otherwise it supplies
 * the fragment's factory.
 */
public final class
ViewModelFactoryProducer extends rg1 implements pq0
{
    public final pq0 ownerProducer;
    public final Fragment fragment;

    @Override
    public Object
    p()
    {
        Object ownerProduced = this.ownerProducer.p();

        d hasFactoryProduced = null;

        if (ownerProduced instanceof d) {
            hasFactoryProduced = (d) ownerProduced;
        }

        m.b factoryProduced = null;

        if (hasFactoryProduced != null) {
            factoryProduced = hasFactoryProduced.s();
        }

        // A null from the owner also falls back, so the fragment provides the factory whenever the
        // owner gives none.
        if (factoryProduced == null) {
            factoryProduced = this.fragment.s();
        }

        r61.d(factoryProduced, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factoryProduced;
    }

    public
    ViewModelFactoryProducer(pq0 p, Fragment normalFragment)
    {
        super(0);
        this.ownerProducer = p;
        this.fragment = normalFragment;
    }
}
