/*
 * Gives the profile content fragment a context tied to its dependency component and injects its
 * fields once it is attached. getContext and onGetLayoutInflater both return wrappers built by
 * FragmentComponentManager, so anything that resolves dependencies through this fragment's context
 * or its inflated views reaches this fragment's component. The wrapper is created lazily and kept
 * in contextWrapper. Injection needs an attach callback to run first, and the injected16 flag
 * keeps it to a single run.
 */
package ir.solveno.asrclient.view.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import unnamed.ProfileContentFragmentInjector;
import unnamed.UiUtils;

public abstract class Hilt_ProfileContentFragment extends BaseContentFragment {
    public ContextWrapper contextWrapper;
    public boolean injected16 = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach, when there is neither a host context nor a kept
        // wrapper. Once a wrapper exists, it is returned even if the host context has since gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // Both attach overloads call inject(), so this flag is what keeps injection to one run per
        // instance.
        if (!this.injected16) {
            this.injected16 = true;
            ((ProfileContentFragmentInjector) generatedComponent()).injectFragment((ProfileContentFragment) ProfileContentFragment.class.cast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A retained fragment that is attached again to another activity would keep a wrapper
        // around the old one, so the check fails in that case. A first attach passes because the
        // wrapper is still null.
        UiUtils.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context, so views inflated from it also see this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
