/*
 * Hilt base for a DialogFragment that owns its own component. generatedComponent lazily creates
 * one FragmentComponentManager. injectIfNeeded casts that manager's component to the generated
 * injector and injects the concrete CreateWritingMarkDialogFragment once. Both onAttach overloads
 * build the context wrapper before injecting, and getContext and onGetLayoutInflater hand out the
 * wrapped context. getDefaultViewModelProviderFactory routes view model creation through Hilt, and
 * the shared state consists of the wrapper, the injected flag and the manager guarded by
 * componentLock.
 */
package ir.solveno.asrclient.view.ui.writing_marks.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.CreateWritingMarkDialogFragment_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.UiUtils;

public abstract class Hilt_CreateWritingMarkDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   /**
    * The field is volatile so that the unlocked first read in generatedComponent sees a fully
    * built manager made on another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public Hilt_CreateWritingMarkDialogFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Both constructors set up the lock and the flag the same way; this one also passes a layout id
    * to DialogFragment.
    */
   public Hilt_CreateWritingMarkDialogFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public Context getContext() {
      // Returns null only before any attach; once a wrapper exists it keeps being returned, even
      // after a detach.
      if (super.getContext() == null && this.componentContext == null) {
         return null;
      } else {
         this.initContextWrapper();
         return this.componentContext;
      }
   }

   public final void initContextWrapper() {
      // The wrapper is created once and then reused, so it stays bound to the first context.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   public void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before injecting, so the cast and the injection run at most once, even
         // if the injection throws.
         this.injected = true;
         ((CreateWritingMarkDialogFragment_GeneratedInjector)this.generatedComponent()).injectCreateWritingMarkDialogFragment((CreateWritingMarkDialogFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // sameActivity turns false only when the existing wrapper's activity is not the activity now
      // being attached.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      UiUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public final Object generatedComponent() {
      // This is double-checked locking: the outer check skips the lock once the manager exists,
      // and the inner check stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater so that views inflated for this dialog get a context bound to this
      // fragment.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The default factory from DialogFragment is passed as the delegate to Hilt's fragment
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
