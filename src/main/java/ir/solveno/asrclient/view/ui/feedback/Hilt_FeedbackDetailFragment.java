/*
 * Hilt base for FeedbackDetailFragment that extends Fragment directly and owns its component
 * manager. generatedComponent creates that manager once under a lock, inject reads the component
 * from it and passes the fragment to its onFeedbackDetail, and both onAttach overloads build the
 * context wrapper before injecting. The default view model factory is wrapped by Hilt's fragment
 * factory, and the layout inflater works over a wrapped context.
 */
package ir.solveno.asrclient.view.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.FeedbackDetailListener;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UiUtils;

public abstract class Hilt_FeedbackDetailFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees the manager only once it is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before the component call, so repeated attach calls skip injection.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only before any attach; after that the cached wrapper is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Creates the wrapper around the superclass context only on first use; later calls keep it.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FeedbackDetailListener) generatedComponent()).onFeedbackDetail((FeedbackDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists; afterwards the wrapper must lead
        // back to this activity or the check fails.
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

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first skips the lock and reads the manager directly.
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater o0 = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context anew on each call rather than reusing the cached wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(o0, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in as the delegate for Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
