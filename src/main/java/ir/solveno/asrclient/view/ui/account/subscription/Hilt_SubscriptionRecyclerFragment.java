/*
 * Sets up dependency injection for the subscription plan list fragment. The host context is
 * wrapped once in a component-aware contextWrapper, and inject hands this instance to the
 * generated component's onSubscriptionFragment. Both onAttach overloads build the wrapper before
 * injecting, and getContext returns that wrapper. onGetLayoutInflater wraps the inflater the same
 * way, so inflated views resolve through the component.
 */
package ir.solveno.asrclient.view.ui.account.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;

import unnamed.SubscriptionFragmentListener;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SubscriptionRecyclerFragment extends BaseRecyclerFragment {
    /**
     * Guards inject so the component call happens once, even though both onAttach overloads reach
     * it.
     */
    public boolean injected5 = false;
    public ContextWrapper contextWrapper;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Injects the dependencies once through the generated component
    @Override
    public void inject() {
        if (!this.injected5) {
            this.injected5 = true;
            ((SubscriptionFragmentListener) generatedComponent()).onSubscriptionFragment((SubscriptionRecyclerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching. Attaching to a
        // different activity fails here instead of reusing the old activity's context.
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
