/*
 * Hosts a web page screen. It reports a title taken from its arguments and a fixed screen name,
 * keeps the toolbar and turns the bottom bar off. When its view is created it reads the url and
 * the back-navigation flag from its own arguments. It then passes them under new keys to a
 * WebViewDetailFragment placed in the content container. The detail fragment does all loading;
 * this class only configures and forwards.
 */
package ir.solveno.asrclient.view.ui.webview;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;
import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewContentFragment extends BaseContentFragment {

    @Override
    public String getTitle() {
        // Falls back to the web_view string when no title is passed; requireArguments throws if
        // the fragment was created without arguments.
        String string = requireArguments().getString("BUNDLE_KEY_TITLE", getResources().getString(R.string.web_view));
        Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getSt\u2026tring.web_view)\n        )");
        return string;
    }

    @Override
    public String getScreenName() {
        return "web_view";
    }

    @Override
    public boolean shouldHideBottomBar() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return false;
    }

    @Override
    public BottomAppBarData getBottomAppBarData() {
        // All-zero bar data with right-side style; with the bottom bar disabled, no menu or icon
        // is given.
        return new BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT);
    }

    @Override
    public void styleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {
        Intrinsics.checkNotNullParameter(bottomAppBar, "bottomAppBar");
        Intrinsics.checkNotNullParameter(floating, "floating");
    }

    @Override
    public void styleVisibleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floating) {
        Intrinsics.checkNotNullParameter(bottomAppBar, "bottomAppBar");
        Intrinsics.checkNotNullParameter(floating, "floating");
    }

    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        // Same all-zero data as getBottomAppBarData, so both variants agree.
        return new BottomAppBarData(0, 0, 0, BottomAppBarStyle.RIGHT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("WebViewContent", "onViewCreated was called!");
        super.onViewCreated(view, savedInstanceState);
        // Defaults to true, so stepping back through page history stays on unless the caller
        // passes false.
        boolean isBackEnabled = requireArguments().getBoolean("IS_BACK_ENABLED", true);
        // The child is created only when the container lacks one, so a restored detail fragment
        // keeps its page instead of being replaced.
        if(!(getChildFragmentManager().findFragmentById(R.id.content) instanceof WebViewDetailFragment)) {
            Log.d("WebViewContent", "Adding WebViewDetailFragment ...");
            String url = requireArguments().getString("url");
            // A missing url key falls back to a fixed default address.
            if(url == null) url = "https://webapp.example/";
            Bundle args = new Bundle();
            // The key changes here: this fragment reads "url", but WebViewDetailFragment reads
            // BUNDLE_KEY_WEB_VIEW_URL.
            args.putString("BUNDLE_KEY_WEB_VIEW_URL", url);
            args.putBoolean("IS_BACK_ENABLED", isBackEnabled);
            Fragment fragment = new WebViewDetailFragment();
            fragment.setArguments(args);
            replaceContent(fragment);
        } else {
            Log.d("WebViewContent", "WebViewDetailFragment exist from before!");
        }
    }

    @Override
    public void onDestroy() {
        Log.d("WebViewContent", "onDestroy was called!");
        super.onDestroy();
    }
}
