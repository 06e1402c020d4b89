/*
 * Hilt base for FeedbackContentFragment that wraps the fragment's context in a Hilt context
 * wrapper and injects the fragment once on attach. Both onAttach overloads build the wrapper
 * before calling inject, and the Activity overload also checks that a repeated attach comes from
 * the same activity. The layout inflater is rebuilt over a wrapped context, so views inflated for
 * this fragment see the Hilt wrapper.
 */
package ir.solveno.asrclient.view.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import unnamed.FeedbackContentFragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.UiUtils;

public abstract class Hilt_FeedbackContentFragment extends BaseContentFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Made once; later calls keep the first wrapper even if the superclass context changes.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach; once a wrapper exists it is returned even when the
        // superclass has no context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        // The flag limits injection to a single run, even though both onAttach overloads can call
        // this during one attach.
        if (!this.injected) {
            this.injected = true;
            ((FeedbackContentFragmentInjector) generatedComponent()).injectFeedbackContentFragment((FeedbackContentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes; later the wrapper must
        // resolve to this same activity or the check fails with the message.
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater o0 = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context on each call instead of reusing the cached wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(o0, this));
    }
}
