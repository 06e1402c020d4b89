/*
 * Hilt base layer for a content fragment: it wraps the fragment's context so Dagger can reach the
 * fragment's component, and it injects the concrete WritingMarksContentFragment once per instance.
 * Both onAttach overloads build the wrapper before calling inject(). getContext and
 * onGetLayoutInflater then hand that wrapper, or a wrapper around the inflater, to callers.
 * componentContext5 and injected22 are the shared state; the first attach sets them and nothing
 * resets them.
 */
package ir.solveno.asrclient.view.ui.writing_marks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import unnamed.UiUtils;
import unnamed.WritingMarksContentFragment_GeneratedInjector;

public abstract class Hilt_WritingMarksContentFragment extends BaseContentFragment {
   public ContextWrapper componentContext5;
   public boolean injected22 = false;

   private void initContextWrapper() {
      // The wrapper is built only once, so it stays tied to the context of the first attach.
      if (this.componentContext5 == null) {
         this.componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public Context getContext() {
      // Returns null only before any attach; after a detach the earlier wrapper is still returned.
      if (super.getContext() == null && this.componentContext5 == null) {
         return null;
      } else {
         this.initContextWrapper();
         return this.componentContext5;
      }
   }

   @Override
   public void inject() {
      if (!this.injected22) {
         // The flag is set before the injector call, so repeated attaches inject only once, and a
         // failed injection is not retried.
         this.injected22 = true;
         ((WritingMarksContentFragment_GeneratedInjector)this.generatedComponent()).injectWritingMarksContentFragment((WritingMarksContentFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext5;
      boolean sameActivity;
      // sameActivity is false only when a wrapper from an earlier attach belongs to a different
      // activity than the one now passed in.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      UiUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get a context that is wrapped for this fragment.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
