/*
 * Supplies the factory for the sign-in model lazy. The owner returned by the producer provides its
 * default factory if it implements HasDefaultViewModelProviderFactory; otherwise the fragment's
 * own default factory is used.
 */
package ir.solveno.asrclient.view.ui.login.signin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInFactoryProvider extends Lambda implements Function0 {
    /**
     * Asked for the owner again on each invoke.
     */
    public final Function0 $ownerProducer;
    /**
     * Fragment whose default factory is the fallback.
     */
    public final Fragment $this_viewModels;

    public SignInFactoryProvider(Function0 provider, Fragment fragment) {
        super(0);
        this.$ownerProducer = provider;
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        Object owner = this.$ownerProducer.invoke();
        ViewModelProvider.Factory factory = null;
        // Example: the fragment as owner gives its own default factory; a non-implementing owner,
        // or a null result, drops to the fallback below.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        // Throws with this message only if the fallback is null as well.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
