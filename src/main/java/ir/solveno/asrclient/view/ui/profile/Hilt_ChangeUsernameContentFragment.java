/*
 * Supplies the Hilt wiring beneath ChangeUsernameContentFragment: a lazily built component
 * manager, a context wrapper that carries that component, and one-time field injection on attach.
 * getContext, onGetLayoutInflater and onAttach all build or reuse the same wrapper.
 * getDefaultViewModelProviderFactory wraps the base factory, and the subclass's view-model lazies
 * use it as the fragment's default.
 */
package ir.solveno.asrclient.view.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.solveno.asrclient.view.ui.login.LoginBaseFragment;

import unnamed.ChangeUsernameContentFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UiUtils;

public abstract class Hilt_ChangeUsernameContentFragment extends LoginBaseFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach or getContext call after attach. It is then built from the
     * framework context and reused for the life of the instance.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published under the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so that the two onAttach overloads, and any repeated attach, inject fields
     * only once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, both the framework context and the wrapper are null, so callers get null
        // rather than a wrapper built around nothing.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If an earlier attach already built a wrapper, that wrapper's activity must be the
        // activity now attaching. A different activity fails the check with the quoted message.
        UiUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The wrapper is built before injection, so the component and its context are ready before
        // fields are filled.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Casts the generated component to the injector interface and hands it this fragment as the
     * subclass type. That cast holds only for ChangeUsernameContentFragment instances.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ChangeUsernameContentFragment_GeneratedInjector) generatedComponent())
                    .injectChangeUsernameContentFragment((ChangeUsernameContentFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated for this fragment carry the Hilt
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This is the factory the subclass's fragment-scoped view-model lazy finds through
        // HasDefaultViewModelProviderFactory. The framework default is still passed in as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
