/*
 * Base class that prepares the account-confirmation fragment for Hilt. Attaching builds one
 * ContextWrapper around the host context and then injects the subclass through a fragment
 * component. That component is created on first request under a lock. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out the wrapper or a Hilt-aware
 * factory instead of the plain ones. As a result, anything the subclass inflates or requests can
 * see its injected graph.
 */
package ir.solveno.asrclient.view.ui.login.signin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ir.solveno.asrclient.view.ui.login.LoginBaseFragment;

import unnamed.ConfirmAccountContentFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UiUtils;

public abstract class Hilt_ConfirmAccountContentFragment extends LoginBaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Set on the first inject, so the second onAttach overload that runs for the same attach skips
     * injection.
     */
    public boolean injected = false;
    /**
     * Paired with componentLock for double-checked locking, so concurrent first calls still create
     * a single FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public Hilt_ConfirmAccountContentFragment() {
        componentLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and no wrapper built yet, null is returned; after the first
        // wrapper, this keeps returning it even when detached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the current host context; reuse is only valid while the fragment
            // stays with the same activity, which onAttach checks.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so re-entering inject while the injector runs has no effect.
            injected = true;
            ((ConfirmAccountContentFragmentInjector) generatedComponent()).injectConfirmAccountContentFragment((ConfirmAccountContentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The super call sets mCalled so that Fragment's super-call check passes.
        super.onAttach(activity);
        // A wrapper that already exists must belong to the activity now attaching; otherwise the
        // state check fails.
        UiUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so inflated views can reach this fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the wrapper factory, and any other view model comes from the
        // framework default passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
