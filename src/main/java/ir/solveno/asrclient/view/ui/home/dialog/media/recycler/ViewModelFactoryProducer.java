/*
 * Finds the view model factory for the upload media list: it asks the owner from ownerProducer for
 * its default factory and falls back to the fragment's own when the owner offers none.
 */
package ir.solveno.asrclient.view.ui.home.dialog.media.recycler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = null;
        Object owner = this.ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factoryOwner;

        // An owner that does not implement HasDefaultViewModelProviderFactory, or returns null
        // from it, leads to the fragment's factory; a parent Fragment implements it, so its
        // factory is used.
        if (owner instanceof HasDefaultViewModelProviderFactory){
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }else {
            factoryOwner = null;
        }

        if (factoryOwner != null){
             factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if both lookups give null.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
