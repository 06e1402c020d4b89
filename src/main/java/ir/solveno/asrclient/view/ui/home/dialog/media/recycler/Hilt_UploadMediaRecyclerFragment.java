/*
 * Adds dependency injection to a fragment built on BaseDialogRecyclerFragment without a component
 * manager of its own: inject uses the inherited generatedComponent and passes this fragment, cast
 * to UploadMediaRecyclerFragment, to UploadMediaRecyclerInjector. Each onAttach builds the context
 * wrapper if needed before injecting, and getContext and onGetLayoutInflater hand out wrapped
 * contexts.
 */
package ir.solveno.asrclient.view.ui.home.dialog.media.recycler;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseDialogRecyclerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.UiUtils;
import unnamed.UploadMediaRecyclerInjector;

public abstract class Hilt_UploadMediaRecyclerFragment extends BaseDialogRecyclerFragment {
    public ContextWrapper contextWrapper;
    /**
     * Raised before the injector is called, so repeated attaches inject only once.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null before the first attach; after that the wrapper is returned even if the
        // host context becomes null.
        if (super.getContext() == null && contextWrapper == null)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((UploadMediaRecyclerInjector) generatedComponent()).inject((UploadMediaRecyclerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to another activity fails, because contextWrapper would still refer to
        // the first one.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
