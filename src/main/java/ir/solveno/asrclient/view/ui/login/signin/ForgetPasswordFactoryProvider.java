/*
 * Picks the ViewModelProvider.Factory for a lazily built view model: it asks the produced owner
 * for its default factory and uses the fragment's default factory when the owner offers none.
 */
package ir.solveno.asrclient.view.ui.login.signin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ForgetPasswordFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public ForgetPasswordFactoryProvider(Function0 function0, Fragment fragment) {
        super(0);
        ownerProducer = function0;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Object obj = ownerProducer.invoke();
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here and
        // falls through to the fragment.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = obj instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) obj : null;
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if the fragment's factory is null as well.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
