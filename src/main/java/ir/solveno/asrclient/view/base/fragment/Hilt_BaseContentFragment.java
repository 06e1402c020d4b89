/*
 * Hilt fragment base that builds a FragmentComponentManager lazily, wraps the fragment's context
 * and layout inflater with it, and injects the fragment once through
 * ContentFragmentListener.onFragment. Each attach runs initComponentContext and then inject, and
 * both steps are guarded so repeated attaches do no repeated work. The subclass must be a
 * BaseContentFragment, since inject casts this to that type.
 */
package ir.solveno.asrclient.view.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ContentFragmentListener;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.UiUtils;

public abstract class Hilt_BaseContentFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * volatile makes the double-checked creation in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public Hilt_BaseContentFragment() {
        super();
    }

    public Hilt_BaseContentFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Created on first need and never cleared, so it outlives detach.
     */
    public ContextWrapper componentContext;

    /**
     * Set before the injection call so that inject runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Returns null only when there is neither a host context nor a wrapper; after detach, the kept
     * wrapper is still returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Wraps the host context once; later calls keep the first wrapper.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Casts the component to ContentFragmentListener and this to BaseContentFragment; a type
     * mismatch in either fails with ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ContentFragmentListener) generatedComponent()).onFragment((BaseContentFragment) this);
        }
    }

    /**
     * Fragment.onAttach(Context) also calls this overload when the host has an activity, so the
     * injected flag prevents a second injection.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The condition holds on first attach or on reattach to the same activity; a different
        // activity passes false along with the message.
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
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked read stops two threads from creating two managers.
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
        // Views inflated through this inflater see the component-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained from this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
