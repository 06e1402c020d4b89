/*
 * Produces the ViewModelProvider.Factory for a lazily created view model. It asks the object
 * returned by ownerProducer for its default factory, and if that object offers none it uses the
 * given fragment's default factory.
 */
package ir.solveno.asrclient.view.ui.webview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public final Fragment fragment;

    public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        HasDefaultViewModelProviderFactory owner = null;
        // The producer runs on each invoke, so the owner is looked up when the factory is actually
        // needed.
        Object object = ownerProducer.invoke();
        // Any other owner type leaves owner null, which leads to the fallback below.
        if(object instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) object;
        }
        ViewModelProvider.Factory factory = owner != null ? owner.getDefaultViewModelProviderFactory() : null;
        // Falls back to the fragment's own factory.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if neither source produced a factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

}
