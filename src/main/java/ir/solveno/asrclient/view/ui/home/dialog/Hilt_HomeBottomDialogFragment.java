package ir.solveno.asrclient.view.ui.home.dialog;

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
import unnamed.HomeBottomDialogInjector;
import unnamed.UiUtils;
import unnamed.ViewModelFactoryHelper;

/**
 * Base for HomeBottomDialogFragment. It creates its component lazily, wraps its context once, and
 * injects at most once per instance.
 */
public abstract class Hilt_HomeBottomDialogFragment extends BaseBottomDialogFragment implements
        GeneratedComponentManager {

    public volatile ComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Nullable
    @Override
    public Context O() {
        // Returns null only while there is neither a parent context nor a built wrapper. Once
        // built, the wrapper is returned even if the parent is gone.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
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
            // The flag is set before the injector runs, so a later attach callback does not inject
            // a second time.
            injected = true;
            ((HomeBottomDialogInjector) generatedComponent()).inject((HomeBottomDialogFragment) this);
        }
    }

    @Override
    public void g0(Activity activity) {
        super.g0(activity);
        // A wrapper built around one activity must not be reused with another, so checkState
        // rejects a mismatch. The first attach passes because the wrapper is still null.
        UiUtils.checkState(contextWrapper == null
                        || ComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach callbacks run the same two steps. The null check and the flag make repeats
        // no-ops.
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
        // Double-checked creation. component is volatile so a thread that skips the lock sees a
        // fully built manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public LayoutInflater o0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.o0(savedInstanceState);
        // Each call wraps the inflater anew, so inflated views get a context tied to this
        // fragment.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public m.b s() {
        return ViewModelFactoryHelper.createFactory(this, super.s());
    }
}
