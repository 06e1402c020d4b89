/*
 * Wraps the fragment's context in a Hilt component context and injects the fragment's dependencies
 * once, when it is first attached. Attach, context lookup and layout inflation all go through the
 * same lazily created wrapper, which is bound to a fragment component manager. That manager is
 * itself created lazily under a lock. View models built from the default factory are routed
 * through Hilt's fragment factory, which wraps the inherited one.
 */
package ir.solveno.asrclient.view.ui.editor.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ir.solveno.asrclient.view.base.dialog.BaseBottomDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.EditorSettingBottomDialogFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.UiUtils;

public abstract class Hilt_EditorSettingBottomDialogFragment extends BaseBottomDialogFragment
        implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Created once from the base context, then reused by getContext and by both attach paths.
     */
    public ContextWrapper componentContext;

    /**
     * Guards injection so that the two onAttach overloads, which may both run, inject only once.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only while the fragment is detached and no wrapper exists yet; once a
        // wrapper exists it is returned even if the base context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before calling inject, so a re-entrant call does not inject a second time.
            injected = true;
            ((EditorSettingBottomDialogFragmentInjector) generatedComponent()).inject((EditorSettingBottomDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper from an earlier attach belongs to a different activity, such as a
        // fragment kept across an activity being recreated.
        UiUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component-aware context, so they can reach
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
