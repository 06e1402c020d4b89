/*
 * Sets up dependencies for ArchiveContentFragment. On attach it builds a component-aware
 * ContextWrapper around the host context and then performs member injection once. Both onAttach
 * overloads use the same order, wrapper first and injection second. They share the contextWrapper
 * and injected fields, so repeated attaches add nothing. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so lookups and inflation go through the fragment's component.
 */
package ir.solveno.asrclient.view.ui.archive;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import unnamed.ArchiveContentFragmentInjector;
import unnamed.UiUtils;

public abstract class Hilt_ArchiveContentFragment extends BaseContentFragment {

    /**
     * Created once and kept after detach, so getContext keeps returning it even when the host
     * context becomes null.
     */
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper1 = contextWrapper;
        // The condition holds when no wrapper exists yet, or when the existing wrapper resolves to
        // the same activity that is now attaching. A wrapper left over from a different activity
        // fails it.
        UiUtils.checkState(
                contextWrapper1 == null || FragmentComponentManager.findActivity(contextWrapper1) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                + "retained.");
        initializeContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the base inflater so that views inflated by this fragment see the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null only when there is neither a host context nor a saved wrapper, for example before
        // the first attach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    // Member injection runs only on the first attach
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ArchiveContentFragmentInjector) generatedComponent()).injectArchiveContentFragment((ArchiveContentFragment) this);
        }
    }
}
