/*
 * Gives the subscription content screen its dependency-injection setup: on attach it wraps the
 * host context in a component-aware context and runs injection once. getContext, onAttach and
 * onGetLayoutInflater all use the same lazily built contextWrapper, so the fragment and the views
 * it inflates see the component context instead of the raw one. The two onAttach overloads share
 * the injected4 flag and contextWrapper, and both call inject. A later attach must come from the
 * same activity.
 */
package ir.solveno.asrclient.view.ui.account.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import unnamed.SubscriptionContentFragmentListener;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SubscriptionContentFragment extends BaseContentFragment {
    /**
     * Set before the component call, so a second onAttach through either overload skips injection.
     */
    public boolean injected4 = false;
    public ContextWrapper contextWrapper;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach both are null, so callers get null. Once the wrapper exists it
        // is returned even after the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Injects the dependencies once through the generated component
    @Override
    public void inject() {
        if (!this.injected4) {
            this.injected4 = true;
            ((SubscriptionContentFragmentListener) generatedComponent()).onSubscriptionContentFragment((SubscriptionContentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
