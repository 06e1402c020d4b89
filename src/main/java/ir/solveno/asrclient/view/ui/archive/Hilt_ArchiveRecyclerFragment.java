/*
 * Sets up dependencies for ArchiveRecyclerFragment, on top of the paging-recycler base. Attaching
 * wraps the host context in a component-aware ContextWrapper and then injects the fragment once
 * through ArchiveRecyclerFragmentInjector. Both onAttach overloads share the contextWrapper and
 * injected fields, so a later attach reuses the wrapper and skips injection. getContext and
 * onGetLayoutInflater return wrapped contexts rather than the raw host ones.
 */
package ir.solveno.asrclient.view.ui.archive;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;

import unnamed.ArchiveRecyclerFragmentInjector;
import unnamed.UiUtils;

public abstract class Hilt_ArchiveRecyclerFragment extends BasePagingRecyclerFragment {

    /**
     * Kept after detach, so getContext keeps returning it even after super.getContext() turns
     * null.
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
        // Accepts a first attach with no wrapper, or a repeat attach from the same activity. A
        // wrapper bound to a different activity makes the condition false.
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
        // Inflation goes through a wrapper, so inflated views can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when both the host context and the stored wrapper are absent.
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
            ((ArchiveRecyclerFragmentInjector) generatedComponent()).injectArchiveRecyclerFragment((ArchiveRecyclerFragment) this);
        }
    }
}
