/*
 * Supplies the ViewModelProvider.Factory for createViewModelLazy. It asks the owner producer for
 * the owner and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it falls back to the given fragment's default
 * factory. With the dialogs' providers the owner is the fragment itself, so both paths give that
 * fragment's factory.
 */
package ir.solveno.asrclient.view.ui.profile.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class
ViewModelFactoryProducer extends Lambda implements Function0
{
    public final Function0 ownerProducer;
    public final Fragment fragment;

    @Override
    public Object
    invoke()
    {
        Object ownerProduced = this.ownerProducer.invoke();

        HasDefaultViewModelProviderFactory hasFactoryProduced = null;

        if (ownerProduced instanceof HasDefaultViewModelProviderFactory) {
            hasFactoryProduced = (HasDefaultViewModelProviderFactory) ownerProduced;
        }

        ViewModelProvider.Factory factoryProduced = null;

        if (hasFactoryProduced != null) {
            factoryProduced = hasFactoryProduced.getDefaultViewModelProviderFactory();
        }

        if (factoryProduced == null) {
            factoryProduced = this.fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(factoryProduced, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factoryProduced;
    }

    public
    ViewModelFactoryProducer(Function0 p, Fragment normalFragment)
    {
        // Arity 0, since the producer is invoked with no arguments as Function0 requires.
        super(0);
        this.ownerProducer = p;
        this.fragment = normalFragment;
    }
}
