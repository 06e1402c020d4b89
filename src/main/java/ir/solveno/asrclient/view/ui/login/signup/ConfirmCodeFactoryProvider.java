/*
 * Resolves the ViewModelProvider.Factory for the confirm-code ViewModel only when invoked. invoke
 * asks the owner producer for an owner and uses that owner's default factory if the owner
 * implements HasDefaultViewModelProviderFactory. Otherwise it falls back to the given fragment's
 * default factory. PersonalDataContentFragment passes it the same owner lambda as
 * ConfirmCodeStoreProvider, so the store and the factory come from one owner.
 */
package ir.solveno.asrclient.view.ui.login.signup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCodeFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public ConfirmCodeFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The producer is called on each invoke. When it calls requireActivity, it throws
        // IllegalStateException if the fragment is detached.
        Object owner = this.ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory factory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }

        // This is reached when the owner is not a HasDefaultViewModelProviderFactory or returns no
        // factory. The check below throws if the result is still null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
