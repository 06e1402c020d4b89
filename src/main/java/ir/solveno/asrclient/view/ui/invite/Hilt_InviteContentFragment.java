/*
 * Injects the invite content fragment and gives it a component-scoped context. Each onAttach
 * overload first builds a context wrapper once from the base context and then injects the fragment
 * once, with the injected flag stopping repeats. getContext and the layout inflater both hand out
 * the wrapped context, so views see the component's context. The Activity overload also refuses a
 * re-attach to a different activity than the one already wrapped.
 */
package ir.solveno.asrclient.view.ui.invite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;


import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.InviteContentFragment_GeneratedInjector;
import unnamed.UiUtils;

public abstract class Hilt_InviteContentFragment extends BaseContentFragment {
  /**
   * Built lazily from the first attached base context and reused afterwards; it stays null until a
   * base context exists.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A reused wrapper must point at this same activity, because a retained fragment re-attached
    // elsewhere would keep the old activity's context.
    UiUtils.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so later attaches keep the original one.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach both are null, so this returns null rather than wrapping a missing context.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater makes inflated views receive the component context instead of the
    // plain host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void inject() {
    // Both attach overloads call this, so the flag limits injection to the first call.
    if (!injected) {
      injected = true;
      ((InviteContentFragment_GeneratedInjector) generatedComponent()).inject(
          (InviteContentFragment) this);
    }
  }
}
