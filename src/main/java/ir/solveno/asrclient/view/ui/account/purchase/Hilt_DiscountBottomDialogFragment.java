/*
 * Makes the discount dialog injectable by Hilt. On attach it wraps the host context in a
 * component-aware `ContextWrapper`, then injects the fragment once through the `DialogEntryPoint`
 * of a lazily created `FragmentComponentManager`. `getContext`, the layout inflater and the
 * default ViewModel factory all route through that wrapper or component. Views and ViewModels
 * created for the fragment therefore resolve dependencies from it. The wrapper has to exist before
 * `inject` runs, so both `onAttach` overloads call `ensureContextWrapper` first.
 */
package ir.solveno.asrclient.view.ui.account.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.dialog.BaseBottomDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.DialogEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DiscountBottomDialogFragment extends BaseBottomDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContextWrapper;
    /**
     * Together with `componentLock`, `volatile` gives double-checked creation: the lock is taken
     * only while `componentManager` is still null.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both `onAttach` overloads can run during one attach, and this flag limits injection to a
     * single call.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before the first attach both values are null and callers get null. Once a wrapper is
        // cached, it is returned even when the superclass context is gone.
        if (super.getContext() == null && this.componentContextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is built once and kept for later attaches, which the activity check in
            // `onAttach(Activity)` relies on.
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DialogEntryPoint) generatedComponent()).inject((DiscountBottomDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The super call sets mCalled, so Fragment's check that the super method ran passes.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // A wrapper cached by an earlier attach must belong to the same activity. Reattaching to a
        // different activity throws `IllegalStateException`.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context, so Hilt-enabled views in
        // the layout can inject.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets Hilt-injected ViewModels be created. Other ViewModels
        // fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
