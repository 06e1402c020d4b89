/*
 * Hilt injection base for the purchase content fragment. On attach it wraps the host context with
 * `FragmentComponentManager`. It then injects the fragment once through
 * `PurchaseContentEntryPoint`, using the component from the inherited `generatedComponent`.
 * `getContext` and `onGetLayoutInflater` hand out wrapped contexts, so views inflated for the
 * fragment share its component.
 */
package ir.solveno.asrclient.view.ui.account.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import unnamed.PurchaseContentEntryPoint;

public abstract class Hilt_PurchaseContentFragment extends BaseContentFragment {
    public ContextWrapper componentContextWrapper;
    /**
     * The flag is set before the inject call, so a second `onAttach` during the same attach finds
     * it true and skips injection.
     */
    public boolean injected2 = false;

    private void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Null only while there is neither a superclass context nor a cached wrapper, which is the
        // case before the first attach.
        if (super.getContext() == null && this.componentContextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            ((PurchaseContentEntryPoint) generatedComponent()).inject((PurchaseContentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // Throws `IllegalStateException` if the cached wrapper's activity differs from the
        // activity now attaching.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
