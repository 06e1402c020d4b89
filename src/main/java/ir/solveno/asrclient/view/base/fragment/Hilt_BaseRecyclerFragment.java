/*
 * Hilt base for BaseRecyclerFragment that lazily creates a FragmentComponentManager, wraps the
 * context and layout inflater with it, and injects once through BaseRecyclerComponent.inject. Each
 * attach builds the wrapper before injecting, and both steps are guarded against repeats. The
 * subclass must be a BaseRecyclerFragment, since inject casts this to that type.
 */
package ir.solveno.asrclient.view.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.BaseRecyclerComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.UiUtils;

public abstract class Hilt_BaseRecyclerFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * volatile pairs with the unlocked check in generatedComponent so a published manager is seen
     * fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for creating componentManager exactly once.
     */
    public final Object componentLock = new Object();

    public Hilt_BaseRecyclerFragment() {
        super();
    }

    /**
     * Built on demand and never cleared, so getContext still returns it after detach.
     */
    public ContextWrapper componentContext;

    /**
     * Set ahead of the injection call so that only the first inject takes effect.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only when no host context and no wrapper exist; otherwise the wrapper is built if
        // needed and returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Later calls keep the first wrapper.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The component must implement BaseRecyclerComponent and this must be a BaseRecyclerFragment,
     * or the casts throw ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BaseRecyclerComponent) generatedComponent()).inject((BaseRecyclerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Called alongside onAttach(Context) when the host has an activity; the injected flag
        // prevents double injection.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // True on first attach or on reattach to the same activity; a different activity passes
        // false with the message.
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
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner one prevents duplicates under contention.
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
        // Views inflated by this inflater receive the component-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's fragment factory the superclass default, so view models from this fragment
        // are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
