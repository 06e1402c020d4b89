/*
 * Gives the settings list fragment dependency injection. On attach it builds one component-aware
 * ContextWrapper around the base context and then runs the generated injector once, guarded by a
 * flag. A repeat attach is checked against the activity of the existing wrapper. getContext and
 * the layout inflater both hand out that wrapper, so anything inflated or resolved through this
 * fragment sees the injected context.
 */
package ir.solveno.asrclient.view.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.SettingRecyclerFragment_GeneratedInjector;
import unnamed.UiUtils;

public abstract class Hilt_SettingRecyclerFragment extends BaseRecyclerFragment {
  /**
   * Null before the first attach; built once from the base context and reused afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject, so this flag keeps the injector from running a second
   * time.
   */
  public boolean injected = false;

  private void createContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // With neither a base context nor a wrapper the fragment is detached, and null is returned
    // instead of a wrapper over null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    createContextWrapper();
    return contextWrapper;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingRecyclerFragment_GeneratedInjector) generatedComponent()).injectSettingRecyclerFragment((SettingRecyclerFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes when nothing was wrapped yet or the old wrapper belongs to this activity; a
    // different activity means the fragment was carried over.
    UiUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a wrapper of the parent inflater so views inflated here use this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
