/*
 * Connects the home upload-media bottom dialog, built on BaseBottomDialogFragment, to its
 * dependency component. Attaching creates the context wrapper if absent and then injects once
 * through HomeUploadMediaInjector. The component is produced by a FragmentComponentManager made on
 * the first call to generatedComponent. Contexts and inflaters handed out afterwards are wrapped,
 * and the default view model factory is routed through DefaultViewModelFactories.
 */
package ir.solveno.asrclient.view.ui.home.dialog.media;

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
import unnamed.HomeUploadMediaInjector;
import unnamed.UiUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeUploadMediaDialogFragment extends BaseBottomDialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Final and idempotent: getContext and both onAttach overloads call it, and only a call that
     * finds the wrapper null builds one.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    public void inject() {
        if (!injected) {
            // Casts to HomeUploadMediaDialogFragment, so the instance must be of that type or the
            // cast throws ClassCastException.
            injected = true;
            ((HomeUploadMediaInjector) generatedComponent()).inject((HomeUploadMediaDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        if (component == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads racing past the first test create
                // one manager, not two.
                if (component == null)
                    component = new FragmentComponentManager(this);
            }
        }
        return component.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on each inflater request, built on the inflater's context rather
        // than on contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
