package ir.solveno.asrclient.view.ui.home.dialog.media.recycler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.d;
import androidx.lifecycle.m;

import unnamed.FunctionBase;
import unnamed.Intrinsics;
import unnamed.Provider;

public final class ViewModelFactoryProducer extends FunctionBase implements Provider {
    public final Fragment fragment;
    public final Provider ownerProducer;

    @Override
    public Object get() {
        m.b factory = null;
        Object owner = this.ownerProducer.get();
        d factoryOwner;

        // The owner's own factory wins when the owner is a d and gives a non-null one.
        if (owner instanceof d){
            factoryOwner = (d) owner;
        }else {
            factoryOwner = null;
        }

        if (factoryOwner != null){
             factory = factoryOwner.s();
        }
        // Otherwise the fragment's s() is used as the fallback.
        if (factory == null) {
            factory = fragment.s();
        }

        // Whichever factory was chosen must be non-null, or this check throws.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProducer(Provider ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
