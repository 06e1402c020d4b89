/*
 * Gives the upload-audio dialog its dependencies on attach and supplies wrapped contexts,
 * inflaters and the default view model factory for it. Both onAttach overloads ensure the context
 * wrapper and then call inject. inject runs once and passes this fragment, cast to
 * UploadAudioDialogFragment, to onUploadAudioDialog on the component obtained from
 * generatedComponent. The FragmentComponentManager behind that component is created on first
 * request and reused afterwards.
 */
package ir.solveno.asrclient.view.ui.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UploadAudioDialogListener;
import unnamed.UiUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UploadAudioDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Nullable
    @Override
    public Context getContext() {
        // Keeps returning the wrapper once it exists, even if the superclass context later becomes
        // null.
        if (super.getContext() == null && contextWrapper == null)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built around whatever super.getContext returns at this moment, and never rebuilt
            // afterwards.
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((UploadAudioDialogListener) generatedComponent()).onUploadAudioDialog((UploadAudioDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only this overload checks that a wrapper left from an earlier attach belongs to the same
        // activity; the Context overload skips the check.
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
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null)
                    component = new FragmentComponentManager(this);
            }
        }
        return component.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories, so view models requested
        // without an explicit factory go through the one it returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_UploadAudioDialogFragment() {
        super();
    }

    public Hilt_UploadAudioDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
