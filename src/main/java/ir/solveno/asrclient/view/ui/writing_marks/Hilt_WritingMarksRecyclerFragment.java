/*
 * Hilt base layer for a paging recycler fragment: it wraps the fragment's context for Dagger and
 * injects the concrete WritingMarksRecyclerFragment once. Both onAttach overloads build
 * componentContext6 first and then call inject(), which checks and sets injected23. getContext and
 * onGetLayoutInflater expose the wrapped context to callers. Neither field is ever cleared, so the
 * state from the first attach lasts for the life of the instance.
 */
package ir.solveno.asrclient.view.ui.writing_marks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;

import unnamed.UiUtils;
import unnamed.WritingMarksRecyclerFragment_GeneratedInjector;

public abstract class Hilt_WritingMarksRecyclerFragment extends BasePagingRecyclerFragment {
   public ContextWrapper componentContext6;
   public boolean injected23 = false;

   private void initContextWrapper() {
      // Later calls keep the first wrapper rather than rebuilding it for a new context.
      if (this.componentContext6 == null) {
         this.componentContext6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public Context getContext() {
      // Null is returned only while the fragment was never attached; once a wrapper exists it is
      // returned even after a detach.
      if (super.getContext() == null && this.componentContext6 == null) {
         return null;
      } else {
         this.initContextWrapper();
         return this.componentContext6;
      }
   }

   @Override
   public void inject() {
      if (!this.injected23) {
         // Setting the flag first means a second attach, or an exception inside injection, never
         // leads to a second injection attempt.
         this.injected23 = true;
         ((WritingMarksRecyclerFragment_GeneratedInjector)this.generatedComponent()).injectWritingMarksRecyclerFragment((WritingMarksRecyclerFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext6;
      boolean sameActivity;
      // The check fails only if an earlier attach left a wrapper whose activity differs from this
      // activity.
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
      // The inflater is wrapped too, so views it creates see a context tied to this fragment.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
