/*
 * Adds a PrimaryEditorFragment injection layer over BaseEditorFragment. It keeps its own
 * primaryEditorContextWrapper and primaryEditorInjected flag apart from the parent's fields. Each
 * onAttach first runs the parent's attach through super, then wraps super.getContext(). It injects
 * once through PrimaryEditorFragmentInjector, using the component returned by the parent's final
 * generatedComponent.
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
import unnamed.PrimaryEditorFragmentInjector;
import unnamed.UiUtils;

public abstract class Hilt_PrimaryEditorFragment extends BaseEditorFragment {

    /**
     * Stored apart from the parent's wrapper and kept after detach, so getContext can still return
     * it later.
     */
    public ContextWrapper primaryEditorContextWrapper;

    public boolean primaryEditorInjected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    private void initializeContextWrapper() {
        if (primaryEditorContextWrapper == null) {
            // Wraps the context returned by the parent classes' getContext, not the raw host
            // context.
            primaryEditorContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper1 = primaryEditorContextWrapper;
        // Accepts a first attach, or a repeat attach whose wrapper resolves to the same activity.
        // Any other activity fails the condition.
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
        // Null only when neither a host context nor a stored wrapper exists. Otherwise the wrapper
        // is created if needed and returned.
        if (super.getContext() == null && primaryEditorContextWrapper == null) {
            return null;
        }
        initializeContextWrapper();
        return primaryEditorContextWrapper;
    }

    // Member injection runs only on the first attach
    @Override
    public void inject() {
        if (!primaryEditorInjected) {
            primaryEditorInjected = true;
            ((PrimaryEditorFragmentInjector) generatedComponent()).inject((PrimaryEditorFragment) this);
        }
    }
}
