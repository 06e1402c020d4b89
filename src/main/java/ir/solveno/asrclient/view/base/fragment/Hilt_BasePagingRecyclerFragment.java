/*
 * Hilt base for BasePagingRecyclerFragment, built on BaseFragment, that lazily creates a
 * FragmentComponentManager, wraps the context and inflater with it, and injects once through
 * BasePagingRecyclerComponent.inject. Attaching creates the wrapper first and then injects, and
 * guards keep both to a single run per instance. The subclass must be a
 * BasePagingRecyclerFragment, since inject casts this to that type.
 */
package ir.solveno.asrclient.view.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.BasePagingRecyclerComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.UiUtils;

public abstract class Hilt_BasePagingRecyclerFragment extends BaseFragment implements
        GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked null check in generatedComponent rely on a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Serializes the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Lazily built wrapper; it is never reset, so it survives detach.
     */
    public ContextWrapper componentContext;

    /**
     * Set before injecting so that inject is effective only once.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only when neither a host context nor a wrapper exists; otherwise the wrapper, built
        // here if needed.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Only the first call builds the wrapper.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Casts the component to BasePagingRecyclerComponent and this to BasePagingRecyclerFragment; a
     * mismatch throws ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BasePagingRecyclerComponent) generatedComponent()).inject((BasePagingRecyclerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Also reached from onAttach(Context) when the host has an activity, so injection is
        // attempted twice and the flag skips the second.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on first attach or on reattach to the same activity; another activity gives false
        // along with the message.
        UiUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock, and the inner check stops two
        // threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater gives inflated views the component-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through this fragment use Hilt's fragment factory over the
        // superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
