/*
 * Hilt base class for SignUpContentFragment that hooks injection into attachment. onAttach first
 * builds a Hilt context wrapper over the base context, then injects a single time through a lazily
 * created FragmentComponentManager. getContext returns that wrapper, and onGetLayoutInflater
 * re-wraps the inflater, so both expose the fragment's component. The default ViewModel factory
 * comes from Hilt, with the superclass factory as its delegate.
 */
package ir.solveno.asrclient.view.ui.login.signup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ir.solveno.asrclient.view.ui.login.LoginBaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.SignUpContentFragmentInjector;
import unnamed.UiUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignUpContentFragment extends LoginBaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for creating componentManager. The volatile read outside it skips locking once the
     * manager exists, and the second null check inside stops two threads from each building one.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector runs, so a second onAttach on the same instance does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only while neither a base context nor a wrapper exists; an existing wrapper is
        // returned even if super.getContext() becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SignUpContentFragmentInjector) generatedComponent()).injectSignUpContentFragment((SignUpContentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds when nothing has been wrapped yet, or when the stored wrapper's activity is the
        // one now attaching. A retained instance attached to a new activity trips this check.
        UiUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels Hilt knows about are built with injected
        // dependencies, while all others are delegated to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
