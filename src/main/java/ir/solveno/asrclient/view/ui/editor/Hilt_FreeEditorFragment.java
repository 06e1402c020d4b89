/*
 * Adds a second injection layer over BaseEditorFragment for FreeEditorFragment, with its own
 * wrapper and injected flag kept apart from the parent's fields. Each onAttach first runs the
 * parent's attach logic through super, then wraps super.getContext(). It then injects the fragment
 * through FreeEditorCallback, using the component from the parent's final generatedComponent.
 */
package ir.solveno.asrclient.view.ui.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.FreeEditorCallback;
import unnamed.UiUtils;

public abstract class Hilt_FreeEditorFragment extends BaseEditorFragment {

    /**
     * Separate from the parent's contextWrapper, so both levels can hold a wrapper at the same
     * time.
     */
    public ContextWrapper freeEditorContextWrapper;

    public boolean freeEditorInjected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    private void initializeContextWrapper() {
        if (freeEditorContextWrapper == null) {
            // super.getContext() goes through the parent classes' getContext, so this wrapper is
            // built over whatever context they return.
            freeEditorContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper1 = freeEditorContextWrapper;
        // Holds when no wrapper exists yet, or when the wrapper's activity matches the activity
        // now attaching.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null only before any context or wrapper exists. After detach the stored wrapper keeps
        // being returned.
        if (super.getContext() == null && freeEditorContextWrapper == null) {
            return null;
        }
        initializeContextWrapper();
        return freeEditorContextWrapper;
    }

    // Member injection runs only on the first attach
    @Override
    public void inject() {
        if (!freeEditorInjected) {
            freeEditorInjected = true;
            ((FreeEditorCallback) generatedComponent()).inject((FreeEditorFragment) this);
        }
    }
}
