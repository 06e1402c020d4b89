/*
 * Shows a web page in a WebView and exposes this fragment to page scripts. onCreateView inflates
 * the binding, installs DetailWebViewClient, enables JavaScript, loads the url from the arguments
 * and registers a back handler tied to the view lifecycle. Page navigations stay inside the view,
 * and the progress bar hides when a page finishes. A script call to paymentResult is handed to the
 * UI thread. The binding field is shared by these callbacks and is null after onDestroyView, so
 * each callback that may outlive the view checks it first.
 */
package ir.solveno.asrclient.view.ui.webview;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.DispatchRunnable;
import unnamed.FragmentWebviewBinding;

public final class WebViewDetailFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;
    public FragmentWebviewBinding binding;
    /**
     * The back handler reads this when back is pressed; it is true unless the arguments set
     * IS_BACK_ENABLED to false.
     */
    public boolean backEnabled = true;

    public final Lazy viewModel;

    public WebViewDetailFragment() {
        // The view model is scoped to the hosting activity.
        OwnerProducer ownerProducer = new OwnerProducer();
        // Creation is deferred until viewModel's value is first read, so requireActivity in
        // OwnerProducer runs only then and needs the fragment attached at that point. Both
        // providers share one OwnerProducer, so store and factory come from the same activity.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HomeRecyclerViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                this::getDefaultViewModelCreationExtras,
                new ViewModelFactoryProvider(ownerProducer, this)
        );
    }

    public final class OwnerProducer extends Lambda implements Function0 {

        public OwnerProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Throws if invoked while the fragment is not attached to an activity.
            return requireActivity();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Log.d("WebViewDetail", "onCreateView was called!");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false, null);
        binding.webView.setWebViewClient(new DetailWebViewClient());
        // Methods of this fragment marked @JavascriptInterface, here paymentResult, become
        // callable from page scripts under this name.
        binding.webView.addJavascriptInterface(this, "SolveNo");
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(0);
        // The default applies only when the key is absent; WebViewContentFragment always sets it.
        String url = requireArguments().getString("BUNDLE_KEY_WEB_VIEW_URL", "www.vendor.example");
        binding.webView.loadUrl(url);
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and a fresh one is added on each onCreateView.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Steps back in the page history first, otherwise leaves the screen.
                        if (WebViewDetailFragment.this.binding != null) {
                            boolean isHandled = false;
                            if(backEnabled && binding.webView.canGoBack()) {
                                binding.webView.goBack();
                                isHandled = true;
                            }
                            else {
                                NavHostFragment.findNavController(WebViewDetailFragment.this).navigateUp();
                            }
                            // After goBack the callback stays enabled for the next history step;
                            // after navigating up it disables itself so later presses reach other
                            // handlers.
                            setEnabled(isHandled);
                        } else {
                            // With no view there is no history to step through, so the callback
                            // turns itself off for later presses.
                            setEnabled(false);
                        }
                    }
                }
        );
        // This is set after registration, which is fine because the callback reads the field only
        // when back is pressed.
        backEnabled = requireArguments().getBoolean("IS_BACK_ENABLED", true);
        ViewDataBinding bindingView = this.binding;
        Intrinsics.checkNotNull(bindingView);
        View root = bindingView.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        Log.d("WebViewDetail", "onDestroyView was called!");
        super.onDestroyView();
        // Cleared so callbacks that run after the view is gone, such as onPageFinished or the back
        // handler, see null and skip their work.
        binding = null;
    }

    @JavascriptInterface
    public final void paymentResult(String isSuccessFul) {
        Intrinsics.checkNotNullParameter(isSuccessFul, "isSuccessFul");
        Log.d("WebViewDetail", Intrinsics.stringPlus("paymentResult was called! isSuccessFul: ", isSuccessFul));
        // JavaScript interface calls arrive on a WebView thread rather than the main thread, hence
        // the hop through runOnUiThread; requireActivity throws if the fragment is detached by
        // then.
        requireActivity().runOnUiThread(new DispatchRunnable(isSuccessFul, this));
    }

    public final class DetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            Log.d("WebViewDetail", Intrinsics.stringPlus("shouldOverrideUrlLoading was called! url: ", url));
            // Every navigation is loaded into this same WebView whatever its target, and returning
            // true tells the WebView the app handled it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("WebViewDetail", Intrinsics.stringPlus("onPageFinished was called! url: ", url));
            super.onPageFinished(view, url);
            FragmentWebviewBinding bound = WebViewDetailFragment.this.binding;
            // A page can finish after onDestroyView has cleared the binding, so the progress bar
            // is touched only while a view exists.
            if(bound!= null) {
                View progressBar = bound.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
