/*
 * Hooks dependency injection into the home bottom dialog's attach step and hands out contexts,
 * inflaters and view model factories that carry its component. Either onAttach overload first
 * makes sure a context wrapper exists and then calls inject. inject runs once and passes this
 * fragment, cast to HomeBottomDialogFragment, to the HomeBottomDialogInjector obtained from
 * generatedComponent. That component comes from a FragmentComponentManager, which is created on
 * first use under componentLock and kept in component. getContext and onGetLayoutInflater return
 * wrapped contexts, so later callers and inflated views see the wrapper rather than the raw host.
 */
package ir.solveno.asrclient.view.ui.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.dialog.BaseBottomDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.HomeBottomDialogInjector;
import unnamed.UiUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeBottomDialogFragment extends BaseBottomDialogFragment implements
        GeneratedComponentManager {

    /**
     * Volatile so the unlocked null test in generatedComponent sees a manager fully published by
     * whichever thread created it.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so a repeated onAttach on the same instance skips injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Nullable
    @Override
    public Context getContext() {
        // Null only while there is neither a host context nor a wrapper; once built, the wrapper
        // keeps being returned even after the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((HomeBottomDialogInjector) generatedComponent()).inject((HomeBottomDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, since the wrapper already built would
        // still point at the first one.
        UiUtils.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
