/*
 * Sets up dependency injection for BaseEditorFragment and owns the component that its subclasses
 * also use. generatedComponent creates a FragmentComponentManager on first use. inject casts that
 * component to EditorFragmentCallback and injects the fragment once. Attaching builds a
 * ContextWrapper around the host context before injecting. getContext and onGetLayoutInflater
 * return wrapped contexts, and getDefaultViewModelProviderFactory sends ViewModel creation through
 * a component-aware factory.
 */
package ir.solveno.asrclient.view.ui.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.EditorFragmentCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UiUtils;

public abstract class Hilt_BaseEditorFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * volatile, so a thread that sees a non-null manager outside the lock also sees a fully built
     * one.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Unlike the private helpers in the subclasses, it is public and final. Subclasses keep their
     * own wrapper fields rather than sharing this one.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper1 = contextWrapper;
        // Passes on a first attach, or on a repeat attach whose wrapper resolves to the same
        // activity.
        UiUtils.checkState(
                contextWrapper1 == null || FragmentComponentManager.findActivity(contextWrapper1) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                + "retained.");
        ensureContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            // Null only before any host context or wrapper exists. After detach the saved wrapper
            // is still returned.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    // Member injection runs only on the first attach
    public void inject() {
        if (!injected) {
            injected = true;
            ((EditorFragmentCallback) generatedComponent()).inject((BaseEditorFragment) this);
        }
    }

    // Lazily creates the component manager with double-checked locking
    @NonNull
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Because this method is final, every subclass inject call receives its component from
        // this same manager.
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels provided by the component are built through
        // it, with the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
