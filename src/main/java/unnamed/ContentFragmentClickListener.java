/*
 * One listener class serves several clicks on a content fragment, with the branch chosen by the
 * action code given at construction. Code 0 acts as back: it clears list selection, pops
 * navigation, or falls back to the activity. Every other code posts a fragment result on the child
 * fragment manager under one request key, carrying 1 for code 1 and 2 for anything else.
 */
package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import ir.solveno.asrclient.R;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;
import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFragmentClickListener implements View.OnClickListener {
  
  /**
   * The action code is fixed at construction. Only 0 and 1 have their own branches, and every
   * other value, negative ones included, takes the default branch.
   */
  public final int action;

  public final BaseContentFragment contentFragment;

  public ContentFragmentClickListener(BaseContentFragment contentFragment, int action) {
    this.action = action;
      this.contentFragment = contentFragment;
  }

  @Override 
  public final void onClick(View view) {
      switch (action) {
          case 0: 
            BaseContentFragment contentFragment = this.contentFragment;
            int defaultFlag = BaseContentFragment.DEFAULT_FLAG;
              // Throws if the listener was built with a null fragment, before any view lookup.
              Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                // Looks up the fragment currently shown in the content container through the child
                // fragment manager.
                FragmentManager manager = contentFragment.getChildFragmentManager();
                Fragment currentFragment = manager.findFragmentById(R.id.content);
              
              // When a recycler fragment sits in the content container and the bottom bar is
              // visible, back only clears its selection and navigation is left untouched.
              if(currentFragment instanceof BaseRecyclerFragment && contentFragment.getBottomBarVisible()) {
                      ((BaseRecyclerFragment) currentFragment).setAllSelected(false);
              } else if(!Navigation.findNavController(contentFragment.requireActivity(), R.id.nav_host_fragment).popBackStack()){
                      // The activity's back press runs only when popBackStack() on the found
                      // controller returns false.
                      contentFragment.requireActivity().onBackPressed();
              }
              break;
          case 1: 
              Fragment fragment = this.contentFragment;
              int defaultFlag2 = BaseContentFragment.DEFAULT_FLAG;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Listeners registered on the child fragment manager for this request key receive a
              // bundle whose BUNDLE_KEY_BOTTOM_APP_BAR is 1.
              fragment.getChildFragmentManager().setFragmentResult("BOTTOM_APP_BAR_REQUEST_CODE", BundleKt.bundleOf(new Pair[]{new Pair<>("BUNDLE_KEY_BOTTOM_APP_BAR", 1)}));
              break;
          // Any code other than 0 or 1, for example 2 or -1, sends the value 2 under the same key.
          default: 
            Fragment fragment3 = this.contentFragment;
            int defaultFlag3 = BaseContentFragment.DEFAULT_FLAG;
              Intrinsics.checkNotNullParameter(fragment3, "this$0");
              fragment3.getChildFragmentManager().setFragmentResult("BOTTOM_APP_BAR_REQUEST_CODE", BundleKt.bundleOf(new Pair[]{new Pair<>("BUNDLE_KEY_BOTTOM_APP_BAR", 2)}));
              break;
      }
  }




}
