package ir.solveno.asrclient.view.ui.webview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.pq0;
import unnamed.r61;
import unnamed.rg1;

public final class ViewModelFactoryProvider extends rg1 implements pq0 {

    public final pq0 ownerProducer;

    public final Fragment fragment;

    public ViewModelFactoryProvider(pq0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object p() {
        HasDefaultViewModelProviderFactory owner = null;
        Object object = ownerProducer.p();
        if(object instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) object;
        }
        ViewModelProvider.Factory factory = owner != null ? owner.getDefaultViewModelProviderFactory() : null;
        // Falls back to the fragment's own factory.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        r61.d(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

}
