/*
 * Supplies the ViewModelProvider factory for the lazy view model in FeedbackContentFragment. Each
 * invoke asks the owner producer for the owner, takes that owner's default factory when it has
 * one, and otherwise uses the given fragment's default factory.
 */
package ir.solveno.asrclient.view.ui.feedback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelFactoryProducer(Function0 provider, Fragment fragment) {
        super(0);
        this.ownerProducer = provider;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Invoked on every call, so the owner is never cached here.
        Object owner = this.ownerProducer.invoke();
        ViewModelProvider.Factory factory = null;
        // An owner without a default factory is set to null so the cast below cannot fail; a null
        // factory from the owner also leads to the fallback.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        // Falls back to the fragment's own factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
