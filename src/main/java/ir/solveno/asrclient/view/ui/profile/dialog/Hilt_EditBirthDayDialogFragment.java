/*
 * Base class that links a dialog fragment to Hilt injection. On attach it creates a
 * component-aware ContextWrapper around the fragment's context and injects the concrete
 * EditBirthDayDialogFragment exactly once, guarded by the injected flag. The
 * FragmentComponentManager is created lazily on the first generatedComponent call. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory are overridden so the subclass's
 * inflated views and view models resolve through Hilt's component.
 */
package ir.solveno.asrclient.view.ui.profile.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.EditBirthDayDialogFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UiUtils;

public abstract class Hilt_EditBirthDayDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * componentLock guards the first creation of the volatile componentManager; the volatile read
     * lets later calls skip the lock.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public Context getContext() {
        // Null is returned only if the fragment is detached and no wrapper was ever created; an
        // existing wrapper keeps being returned after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first makes inject idempotent across both onAttach overloads; the
            // cast throws if this base is extended by any class other than
            // EditBirthDayDialogFragment.
            injected = true;
            ((EditBirthDayDialogFragmentInjector) this.generatedComponent()).injectEditBirthDayDialogFragment((EditBirthDayDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = contextWrapper;
        // Rejects a second attach to a different activity than the one the existing wrapper was
        // built for, since the wrapper and injected objects are tied to the first activity.
        UiUtils.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second null check inside the lock, so two threads that both saw null do not
                // create two managers.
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
        // Inflated views get a context that resolves through this fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models requested by the subclass can be
        // Hilt-provided.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_EditBirthDayDialogFragment() {
    }

    public Hilt_EditBirthDayDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
