/*
 * Hilt injection base for the purchase list fragment. Each `onAttach` builds the component-aware
 * context wrapper if it is missing, then injects once via `PurchaseRecyclerEntryPoint` on the
 * inherited `generatedComponent`. The cached wrapper is what `getContext` returns, and inflaters
 * get a fresh wrapper around their own context.
 */
package ir.solveno.asrclient.view.ui.account.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import unnamed.PurchaseRecyclerEntryPoint;

public abstract class Hilt_PurchaseRecyclerFragment extends BaseRecyclerFragment {
    public ContextWrapper componentContextWrapper;
    /**
     * `injected3` is set to true before injecting, so whichever `onAttach` overload runs second
     * returns without injecting again.
     */
    public boolean injected3 = false;

    private void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // After the first attach the cached wrapper is returned, even once the superclass context
        // is null.
        if (super.getContext() == null && this.componentContextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public void inject() {
        if (!this.injected3) {
            this.injected3 = true;
            ((PurchaseRecyclerEntryPoint) generatedComponent()).inject((PurchaseRecyclerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // The first attach has no cached wrapper and always passes. Later attaches must come from
        // the activity the wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's own context is wrapped, not the cached wrapper, so inflated views resolve
        // through this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
