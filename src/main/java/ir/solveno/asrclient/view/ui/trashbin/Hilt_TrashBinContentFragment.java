/*
 * Supplies dependency injection for TrashBinContentFragment. On attach it wraps the host context
 * once through FragmentComponentManager, then injects the fragment through the component cast to
 * ContentFragmentInjector. getContext and the layout inflater both hand out wrapped contexts, so
 * lookups made through them see this fragment's component. Every attach shares the wrapper field
 * and the injected flag, and that sharing keeps injection to a single run.
 */
package ir.solveno.asrclient.view.ui.trashbin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import unnamed.ContentFragmentInjector;
import unnamed.UiUtils;

public abstract class Hilt_TrashBinContentFragment extends BaseContentFragment {

  public ContextWrapper componentContext3;

  public boolean injected20 = false;

  private void wrapContext() {
    // The wrapper is created once and then reused, even if the base context later changes.
    if (this.componentContext3 == null) {
      Context baseContext = super.getContext();

      this.componentContext3 = FragmentComponentManager.createContextWrapper(baseContext, this);
    }
  }

  @Override
  public Context getContext() {
    // Null comes back only before the first attach; once a wrapper exists it is returned even
    // while the fragment is detached.
    if (super.getContext() == null && this.componentContext3 == null) {
      return null;
    }
    wrapContext();
    return this.componentContext3;
  }

  @Override
  public void inject() {
    // Both onAttach overloads call this, and the flag turns every later call into a no-op.
    if (!injected20) {
      injected20 = true;
      ((ContentFragmentInjector) generatedComponent()).injectFragment((TrashBinContentFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A wrapped context from an earlier attach must belong to the same activity.
    final ContextWrapper componentContext = componentContext3;
    UiUtils.checkState(componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    // This runs after the check, so a wrapper left from a different activity is caught before it
    // is reused.
    wrapContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    wrapContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater get a context wrapped around this fragment, not
    // just the activity.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
