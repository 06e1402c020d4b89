/*
 * Hilt base for BaseDialogRecyclerFragment that lazily creates a FragmentComponentManager, wraps
 * the context and layout inflater with it, and injects once through
 * BaseDialogRecyclerListener.onRecyclerDialogReady. Both onAttach overloads create the wrapper and
 * then inject, and the injected flag keeps that to a single call. The subclass must be a
 * BaseDialogRecyclerFragment, since inject casts this to that type.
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

import unnamed.BaseDialogRecyclerListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.UiUtils;

public abstract class Hilt_BaseDialogRecyclerFragment extends Fragment implements
        GeneratedComponentManager<Object> {

    /**
     * volatile ensures that a thread seeing a non-null manager sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for creating componentManager exactly once.
     */
    public final Object componentLock = new Object();

    /**
     * Built on first use and kept after detach.
     */
    public ContextWrapper componentContext;

    /**
     * Flipped before the injection call, so a second attach does not inject again.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only before attach with no wrapper built; once a wrapper exists it is returned,
        // even after detach.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Keeps the first wrapper; later calls do nothing.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The component must implement BaseDialogRecyclerListener and this must be a
     * BaseDialogRecyclerFragment, or the casts throw ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BaseDialogRecyclerListener) generatedComponent()).onRecyclerDialogReady((BaseDialogRecyclerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs alongside onAttach(Context) when the host has an activity; the injected flag
        // absorbs the repeat.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // True on first attach or when reattaching to the same activity; a different activity
        // yields false with the message.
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
        // Double-checked locking: no lock once the manager exists, and the second read inside the
        // lock prevents duplicate managers.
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
        // Inflated views get the component-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation through Hilt's fragment factory, falling back on the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
