/*
 * Gives the voice-setting list fragment a Hilt-wrapped context and runs its injection exactly once
 * on attach. The wrapper is created lazily from the base context and reused for context lookups.
 * Both attach overloads ensure the wrapper exists and then call inject, which resolves the
 * injector from generatedComponent().
 */
package ir.solveno.asrclient.view.ui.editor.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseDialogRecyclerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.UiUtils;
import unnamed.VoiceSettingRecyclerFragmentInjector;

public abstract class Hilt_VoiceSettingRecyclerFragment extends BaseDialogRecyclerFragment {

    /**
     * Lazily built wrapper around the base context; null until the first attach or context lookup.
     */
    public ContextWrapper componentContext2;
    /**
     * Becomes true on the first inject call, so later attach calls do not inject again.
     */
    public boolean injected10 = false;

    private void initializeComponentContext() {
        if (componentContext2 == null) {
            this.componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Yields null only when neither the base context nor a cached wrapper exists.
        if (super.getContext() == null && componentContext2 == null) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext2;
    }

    @Override
    public void inject() {
        if (!injected10) {
            injected10 = true;
            ((VoiceSettingRecyclerFragmentInjector) generatedComponent()).inject((VoiceSettingRecyclerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext2 = this.componentContext2;
        // Rejects a reattach to a different activity than the one the cached wrapper belongs to.
        UiUtils.checkState(componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so inflated views resolve against this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
