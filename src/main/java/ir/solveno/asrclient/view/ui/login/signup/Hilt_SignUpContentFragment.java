package ir.solveno.asrclient.view.ui.login.signup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m;

import ir.solveno.asrclient.view.ui.login.LoginBaseFragment;

import unnamed.ComponentHolder;
import unnamed.FragmentComponentProvider;
import unnamed.SignUpContentFragmentInjector;
import unnamed.UiUtils;
import unnamed.ViewModelFactories;

/**
 * The casts in inject mean only SignUpContentFragment may extend this class.
 */
public abstract class Hilt_SignUpContentFragment extends LoginBaseFragment implements ComponentHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentProvider componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public Context O() {
        // Null only while neither a base context nor a wrapper exists; an existing wrapper is
        // returned even if super.O() becomes null.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created once; g0 compares this wrapper's activity with the activity it is handed.
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.O(), this);
        }
    }

    public void inject() {
        // Flag set first so that g0 and h0 together trigger a single injection.
        if (!injected) {
            injected = true;
            ((SignUpContentFragmentInjector) getComponent()).injectSignUpContentFragment((SignUpContentFragment) this);
        }
    }

    @Override
    public void g0(Activity activity) {
        N = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity.
        UiUtils.checkState(
                contextWrapper == null || FragmentComponentProvider.activityOf(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void h0(Context context) {
        super.h0(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking; volatile makes the built provider visible to all threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentProvider(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public LayoutInflater o0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.o0(savedInstanceState);
        // Inflated views receive a context tied to this fragment.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public m.b s() {
        return ViewModelFactories.forFragment(this, super.s());
    }
}
