/*
 * Hilt base class for PersonalDataContentFragment that wires dependency injection into the
 * fragment lifecycle. On attach it builds a Hilt context wrapper over the base context, then
 * injects once through a FragmentComponentManager that is created lazily. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see this fragment's
 * component. The default ViewModel factory is replaced with Hilt's. Both onAttach overloads build
 * the wrapper before calling inject, which is the order injection relies on.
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
import unnamed.PersonalDataContentFragmentInjector;
import unnamed.UiUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PersonalDataContentFragment extends LoginBaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager. Together with the volatile field, it gives
     * double-checked initialization, so concurrent callers end up sharing a single manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the injector call, so repeated onAttach calls inject at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only while neither a base context nor a wrapper exists; once built, the wrapper is
        // returned even if super.getContext() later gives null.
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
            ((PersonalDataContentFragmentInjector) generatedComponent()).injectPersonalDataContentFragment((PersonalDataContentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity. A fragment instance re-attached to a different activity
        // fails this check.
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
        // Re-wraps the inflater's context with Hilt's wrapper, so views inflated by this fragment
        // get a context tied to its component instead of the plain activity context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
