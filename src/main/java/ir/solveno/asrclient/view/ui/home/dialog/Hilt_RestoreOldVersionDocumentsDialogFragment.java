package ir.solveno.asrclient.view.ui.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.m;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.RestoreOldVersionDocumentsInjector;
import unnamed.UiUtils;
import unnamed.ViewModelFactoryHelper;

/**
 * Base for RestoreOldVersionDocumentsDialogFragment. It holds one lazily built component, one
 * context wrapper and a one-shot inject flag.
 */
public abstract class Hilt_RestoreOldVersionDocumentsDialogFragment extends DialogFragment implements
    GeneratedComponentManager {
  public volatile ComponentManager component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  @Nullable
  @Override
  public Context O() {
    // Null only when both the parent context and the cached wrapper are missing. An existing
    // wrapper is returned regardless of the parent.
    if (super.O() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      Context parentContext = super.O();
      this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
    }
  }

  public void inject() {
    if (!injected) {
      // Set first, so a repeated attach never injects twice into the same instance.
      injected = true;
      ((RestoreOldVersionDocumentsInjector) generatedComponent()).inject((RestoreOldVersionDocumentsDialogFragment) this);
    }
  }

  @Override
  public void g0(Activity activity) {
    super.g0(activity);
    // The cached wrapper must unwrap to this same activity. A fragment attached again to a
    // different activity is rejected here.
    UiUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // component is volatile. The second null check inside the lock stops two threads from each
    // building a manager.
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
    // A fresh wrapper around the inflater on every call, not the cached contextWrapper.
    return LayoutInflater.from(
        new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public m.b s() {
    return ViewModelFactoryHelper.createFactory(this, super.s());
  }

  public Hilt_RestoreOldVersionDocumentsDialogFragment() {
    super();
  }

  /**
   * Passes the layout id through unchanged.
   */
  public Hilt_RestoreOldVersionDocumentsDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
