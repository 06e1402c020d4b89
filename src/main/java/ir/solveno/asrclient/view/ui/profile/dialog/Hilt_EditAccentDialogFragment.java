/*
 * Base class that connects a dialog fragment to Hilt injection. It wraps the fragment's context in
 * a component-aware ContextWrapper, creates the FragmentComponentManager lazily, and injects the
 * concrete EditAccentDialogFragment when it first attaches. Both onAttach overloads make the
 * wrapper and then call inject(), and the injected flag stops any later attach from injecting
 * again. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory are overridden so
 * the subclass's views and view models see Hilt's component.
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
import unnamed.EditAccentDialogFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UiUtils;

public abstract class Hilt_EditAccentDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * The lock and the volatile manager form double-checked locking: once the manager is set,
     * threads skip the lock, and the inner null check stops two threads from both creating one.
     */
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    @Override
    public Context getContext() {
        // Returns null only while detached with no wrapper yet made; once a wrapper exists it
        // keeps being returned, even after detach.
        if (super.getContext() == null && contextWrapper == null)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        // The flag is set before injecting, so a repeated onAttach never injects twice; the cast
        // throws if a class other than EditAccentDialogFragment extends this base.
        if (!injected) {
            injected = true;

            ((EditAccentDialogFragmentInjector) generatedComponent()).injectEditAccentDialogFragment((EditAccentDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;

        // Fails when a wrapper from an earlier attach belongs to a different activity, as happens
        // if this instance survives activity recreation.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views the subclass inflates get the Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_EditAccentDialogFragment() {
    }

    public Hilt_EditAccentDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
