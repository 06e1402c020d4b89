package ir.solveno.asrclient.view.ui.home.dialog.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.m;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.dialog.BaseBottomDialogFragment;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.HomeUploadMediaInjector;
import unnamed.UiUtils;
import unnamed.ViewModelFactoryHelper;

/**
 * Base for HomeUploadMediaDialogFragment. It creates its component once, caches one context
 * wrapper and injects only once.
 */
public abstract class Hilt_HomeUploadMediaDialogFragment extends BaseBottomDialogFragment implements GeneratedComponentManager {
    public volatile ComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Nullable
    @Override
    public Context O() {
        // No wrapper and no parent gives null. An existing wrapper is returned even when the
        // parent is null.
        if (super.O() == null && contextWrapper == null)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.O();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
        }
    }

    public void inject() {
        if (!injected) {
            // Flag first, so a repeated or overlapping attach does not inject again.
            injected = true;
            ((HomeUploadMediaInjector) generatedComponent()).inject((HomeUploadMediaDialogFragment) this);
        }
    }

    @Override
    public void g0(Activity activity) {
        super.g0(activity);
        // The wrapper is tied to the first activity. checkState rejects attaching to a different
        // one.
        UiUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void h0(Context context) {
        super.h0(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation. The volatile field lets readers outside the lock see a
        // complete manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null)
                    component = new ComponentManager(this);
            }
        }
        return component.generatedComponent();
    }

    @Override
    public LayoutInflater o0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.o0(savedInstanceState);
        // A new wrapper per call around the inflater, separate from the cached context wrapper.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public m.b s() {
        return ViewModelFactoryHelper.createFactory(this, super.s());
    }
}
