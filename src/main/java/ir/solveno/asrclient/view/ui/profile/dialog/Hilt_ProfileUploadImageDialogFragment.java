/*
 * Adds Hilt injection on top of BaseBottomDialogFragment for the profile image upload dialog.
 * Attach creates a single context wrapper and injects ProfileUploadImageDialogFragment through a
 * component manager that is built lazily. getContext and the layout inflater both use wrapped
 * contexts, and ViewModels come from Hilt's fragment factory. Unlike the other dialogs, this class
 * has only a no-argument constructor and extends the shared bottom dialog base, so that base's own
 * setup still runs through each super call.
 */
package ir.solveno.asrclient.view.ui.profile.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.solveno.asrclient.view.base.dialog.BaseBottomDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ProfileUploadImageDialogFragment_GeneratedInjector;
import unnamed.UiUtils;

public abstract class Hilt_ProfileUploadImageDialogFragment extends BaseBottomDialogFragment implements GeneratedComponentManager {
    /**
     * Set on first attach and kept afterwards; getContext returns it even after detach.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ProfileUploadImageDialogFragment() {
    }

    @Override
    public Context getContext() {
        // Null only before the first attach has created a wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps the context the superclass received, so it must follow super.onAttach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    public void inject() {
        if (!this.injected) {
            // The early flag limits injection to one run per instance across both attach
            // overloads.
            this.injected = true;
            ((ProfileUploadImageDialogFragment_GeneratedInjector) this.generatedComponent()).onProfileUploadImageDialogReady((ProfileUploadImageDialogFragment) this);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to an activity other than the wrapper's own fails this condition.
        UiUtils.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on the volatile field: one manager per fragment, with no lock
            // taken after creation.
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class factory so Hilt can supply ViewModel dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds the inflater from a fragment-wrapped context so inflated views can reach the
        // fragment's components.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
