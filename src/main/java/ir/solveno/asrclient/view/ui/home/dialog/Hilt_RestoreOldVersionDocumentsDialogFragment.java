/*
 * Attaches dependency injection to the restore-old-version-documents dialog, a plain
 * DialogFragment, and routes its context, inflater and default view model factory through the
 * fragment's component. onAttach builds the context wrapper if needed and then injects once
 * through RestoreOldVersionDocumentsInjector, whose component comes from a lazily created
 * FragmentComponentManager. The two constructors only forward to DialogFragment.
 */
package ir.solveno.asrclient.view.ui.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RestoreOldVersionDocumentsInjector;
import unnamed.UiUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RestoreOldVersionDocumentsDialogFragment extends DialogFragment implements
    GeneratedComponentManager {
  public volatile FragmentComponentManager component;

  /**
   * Final so every thread synchronizes on the same object while creating component.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  @Nullable
  @Override
  public Context getContext() {
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      Context parentContext = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
    }
  }

  /**
   * Runs the injector at most once per instance; the flag is raised first, so later onAttach calls
   * do nothing here.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((RestoreOldVersionDocumentsInjector) generatedComponent()).inject((RestoreOldVersionDocumentsDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    UiUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public final Object generatedComponent() {
    // The outer check skips locking once the manager exists; the inner one stops two threads that
    // both saw null from each creating a manager.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context, so views inflated for this dialog get a context tied to
    // the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_RestoreOldVersionDocumentsDialogFragment() {
    super();
  }

  /**
   * DialogFragment uses this id as the layout it inflates for the content view.
   */
  public Hilt_RestoreOldVersionDocumentsDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
