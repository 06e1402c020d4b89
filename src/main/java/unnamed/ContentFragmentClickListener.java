package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;
import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;

public final class ContentFragmentClickListener implements View.OnClickListener {
  
  public final int action;

  public final BaseContentFragment contentFragment;

  public ContentFragmentClickListener(BaseContentFragment contentFragment, int action) {
    this.action = action;
      this.contentFragment = contentFragment;
  }

  @Override 
  public final void onClick(View view) {
      // 0 handles back navigation. 1 posts bottom-bar value 1, and any other value posts 2.
      switch (action) {
          case 0: 
            BaseContentFragment contentFragment = this.contentFragment;
            int defaultFlag = BaseContentFragment.DEFAULT_FLAG;
              Intrinsics.e(contentFragment, "this$0");
                // Looks up the fragment currently shown in tabsContainer through the fragment
                // manager returned by N().
                FragmentManager manager = contentFragment.N();
                Fragment currentFragment = manager.H(R.id.tabsContainer);
              
              // When a recycler tab is shown with the bottom bar visible, this clears its
              // selection instead of navigating back.
              if(currentFragment instanceof BaseRecyclerFragment && contentFragment.bottomBarVisible) {
                      ((BaseRecyclerFragment) currentFragment).setAllSelected(false);
              } else if(!NavControllerFinder.find(contentFragment.E0(), R.id.navHostContainer).o()){
                      // The activity's back press runs only when o() on the found controller
                      // returns false.
                      contentFragment.E0().onBackPressed();
              }
              break;
          case 1: 
              Fragment fragment = this.contentFragment;
              int defaultFlag2 = BaseContentFragment.DEFAULT_FLAG;
              Intrinsics.e(fragment, "this$0");
              // The result is posted to whoever listens on "BOTTOM_APP_BAR_REQUEST_CODE", with
              // BUNDLE_KEY_BOTTOM_APP_BAR set to 1.
              fragment.N().d0("BOTTOM_APP_BAR_REQUEST_CODE", BitmapUtils.bundleOf(new KeyValuePair[]{new KeyValuePair<>("BUNDLE_KEY_BOTTOM_APP_BAR", 1)}));
              break;
          default: 
            Fragment fragment3 = this.contentFragment;
            int defaultFlag3 = BaseContentFragment.DEFAULT_FLAG;
              Intrinsics.e(fragment3, "this$0");
              fragment3.N().d0("BOTTOM_APP_BAR_REQUEST_CODE", BitmapUtils.bundleOf(new KeyValuePair[]{new KeyValuePair<>("BUNDLE_KEY_BOTTOM_APP_BAR", 2)}));
              break;
      }
  }




}
