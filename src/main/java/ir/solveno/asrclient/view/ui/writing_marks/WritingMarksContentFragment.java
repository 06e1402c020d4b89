/*
 * Hosts a screen whose content area holds a WritingMarksRecyclerFragment child, and adds a header
 * view, bottom bar data, a toolbar title and a reset menu item on top of the base content
 * fragment. onViewCreated places the child once. onCreateOptionsMenu inflates the menu and keeps
 * the reset item in resetMenuItem, and the two bar style methods switch between a state with the
 * title and reset shown and a state with both hidden. Selecting reset makes the child show a
 * confirm dialog that the child owns. The binding is read after checkNotNull, so these calls
 * assume the view exists.
 */
package ir.solveno.asrclient.view.ui.writing_marks;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.custom.WritingMarksHeaderView;

import unnamed.DeleteConfirmListener;
import androidx.core.graphics.drawable.DrawableCompat;
import unnamed.FragmentBaseContentBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MultiTargetClickListener;

public final class WritingMarksContentFragment extends Hilt_WritingMarksContentFragment {
   public static final int DEFAULT = 0;
   /**
    * Null until onCreateOptionsMenu runs; both style methods check for null, so they can run
    * before the menu is built.
    */
   public MenuItem resetMenuItem;

   @Override
   public BottomAppBarData getBottomAppBarDataOrNull() {
      // Both bar variants use the RIGHT style; this one supplies a second drawable id, where
      // getBottomAppBarData passes null.
      return new BottomAppBarData(2131623941, 2131230978, 2131230951, BottomAppBarStyle.RIGHT);
   }

   @Override
   public BottomAppBarData getBottomAppBarData() {
      return new BottomAppBarData(2131623945, null, 2131230970, BottomAppBarStyle.RIGHT);
   }

   @Override
   public String getTitle() {
      String title = this.getResources().getString(2131952357);
      Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.writing_marks)");
      return title;
   }

   @Override
   public View getBottomContentView() {
      // A new header view is built on every call; requireContext throws IllegalStateException if
      // the fragment is not attached.
      return new WritingMarksHeaderView(this.requireContext());
   }

   @Override
   public void styleVisibleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {
      Intrinsics.checkNotNullParameter(bottomAppBar, "bottomAppBar");
      Intrinsics.checkNotNullParameter(floating, "floating");
      // This is the counterpart of styleBottomBar: this state clears the toolbar title and hides
      // reset, and the other restores both.
      MenuItem menuItem = bottomAppBar.getMenu().findItem(2131362443);
      // The icon is wrapped with DrawableCompat before tinting, so the tint also takes effect on
      // older platform versions.
      DrawableCompat.wrap(menuItem.getIcon()).setTint(ContextCompat.getColor(this.requireContext(), 2131100372));
      FragmentBaseContentBinding binding = this.getBinding();
      Intrinsics.checkNotNull(binding);
      binding.toolbar.setTitle("");
      MenuItem resetItem = this.resetMenuItem;
      if (resetItem != null) {
         resetItem.setVisible(false);
      }

   }

   @Override
   public void styleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {
      Intrinsics.checkNotNullParameter(bottomAppBar, "bottomAppBar");
      Intrinsics.checkNotNullParameter(floating, "floating");
      FragmentBaseContentBinding binding = this.getBinding();
      Intrinsics.checkNotNull(binding);
      Toolbar toolbar = binding.toolbar;
      String title = this.getResources().getString(2131952357);
      Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.writing_marks)");
      toolbar.setTitle(title);
      MenuItem resetItem = this.resetMenuItem;
      if (resetItem != null) {
         resetItem.setVisible(true);
      }

      // Only this style method sets the floating button's background tint.
      floating.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(floating.getContext(), 2131099772)));
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      inflater.inflate(2131623946, menu);
      MenuItem item = menu.findItem(2131362401);
      // The item is stored here so that the style methods can later toggle its visibility.
      this.resetMenuItem = item;
      Intrinsics.checkNotNull(item);
      DrawableCompat.wrap(item.getIcon()).setTint(ContextCompat.getColor(this.requireContext(), 2131099710));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Enable the options menu for this fragment
      setHasOptionsMenu(true);

      return super.onCreateView(inflater, container, savedInstanceState);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (item.getItemId() == 2131362401) {
         // The child is looked up in the same container that onViewCreated fills; if another
         // fragment is there, reset does nothing.
         Fragment fragment = this.getChildFragmentManager().findFragmentById(2131361983);
         if (fragment instanceof WritingMarksRecyclerFragment) {
            WritingMarksRecyclerFragment recyclerFragment = (WritingMarksRecyclerFragment)fragment;
            String title = recyclerFragment.getResources().getString(2131952356);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026writing_mark_reset_title)");
            String content = recyclerFragment.getResources().getString(2131952355);
            Intrinsics.checkNotNullExpressionValue(content, "resources.getString(R.st\u2026iting_mark_reset_content)");
            String dismiss = recyclerFragment.getResources().getString(2131951762);
            Intrinsics.checkNotNullExpressionValue(dismiss, "resources.getString(R.string.dismiss)");
            String reset = recyclerFragment.getResources().getString(2131952354);
            Intrinsics.checkNotNullExpressionValue(reset, "resources.getString(R.string.writing_mark_reset)");
            // The dialog is kept in the child's dialog field before show(), so the child holds the
            // open dialog together with its confirm listener.
            recyclerFragment.dialog = FragmentExtensionKt.showDialogWithButtons(recyclerFragment, title, content, reset, dismiss, "", new DeleteConfirmListener(recyclerFragment));
            recyclerFragment.dialog.show();
         }
      }

      // Returns false even after handling reset, so Android keeps offering the event to other
      // handlers.
      return false;
   }

   @Override
   public void onStart() {
      super.onStart();
      FragmentBaseContentBinding binding = this.getBinding();
      Intrinsics.checkNotNull(binding);
      // onStart runs on every return to the foreground, so each time a new listener replaces the
      // previous one.
      binding.floating.setOnClickListener(new MultiTargetClickListener(this));
      binding = this.getBinding();
      Intrinsics.checkNotNull(binding);
      // 0 is View.VISIBLE.
      binding.toolbar.setVisibility(0);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Fragment current = this.getChildFragmentManager().findFragmentById(2131361983);
      // The check keeps a child that the fragment manager restored after recreation, instead of
      // replacing it with a new one.
      if (!(current instanceof WritingMarksRecyclerFragment)) {
         Fragment fragment = new WritingMarksRecyclerFragment();
         fragment.setArguments(new Bundle());
         this.replaceContent(fragment);
      }

   }

   @Override
   public String getScreenName() {
      return "punctuation";
   }

   @Override
   public boolean shouldHideBottomBar() {
      return true;
   }

   @Override
   public boolean isBottomBarEnabled() {
      return true;
   }

   @Override
   public boolean hasToolbar() {
      return true;
   }
}
