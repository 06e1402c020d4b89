package ir.solveno.asrclient.view.ui.webview;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel;

import unnamed.BitmapUtils;
import unnamed.DispatchRunnable;
import unnamed.Lazy2;
import unnamed.OnBackPressedCallbackBase;
import unnamed.WebViewDetailBinding;
import unnamed.bk2;
import unnamed.pp0;
import unnamed.pq0;
import unnamed.r61;
import unnamed.rg1;

public final class WebViewDetailFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;
    public WebViewDetailBinding binding;
    public boolean backEnabled = true;

    public final Lazy2 viewModel$delegate;

    public WebViewDetailFragment() {
        // The view model is scoped to the hosting activity.
        OwnerProducer ownerProducer = new OwnerProducer();
        viewModel$delegate = pp0.a(
                this,
                bk2.a(HomeRecyclerViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new ViewModelFactoryProvider(ownerProducer, this)
        );
    }

    public final class OwnerProducer extends rg1 implements pq0 {

        public OwnerProducer() {
            super(0);
        }

        @Override
        public Object p() {
            return requireActivity();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        r61.e(inflater, "inflater");
        Log.d("WebViewDetail", "onCreateView was called!");
        binding = (WebViewDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_view_detail, container, false, null);
        binding.webView.setWebViewClient(new DetailWebViewClient());
        binding.webView.addJavascriptInterface(this, "SolveNo");
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(0);
        String url = requireArguments().getString("BUNDLE_KEY_WEB_VIEW_URL", "www.vendor.example");
        binding.webView.loadUrl(url);
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallbackBase(true) {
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
                                BitmapUtils.findNavController(WebViewDetailFragment.this).navigateUp();
                            }
                            enabled = isHandled;
                        } else {
                            enabled = false;
                        }
                    }
                }
        );
        backEnabled = requireArguments().getBoolean("IS_BACK_ENABLED", true);
        ViewDataBinding bindingView = this.binding;
        r61.c(bindingView);
        View root = bindingView.getRoot();
        r61.d(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        Log.d("WebViewDetail", "onDestroyView was called!");
        super.onDestroyView();
        binding = null;
    }

    @JavascriptInterface
    public final void paymentResult(String isSuccessFul) {
        r61.e(isSuccessFul, "isSuccessFul");
        Log.d("WebViewDetail", r61.j("paymentResult was called! isSuccessFul: ", isSuccessFul));
        requireActivity().runOnUiThread(new DispatchRunnable(isSuccessFul, this));
    }

    public final class DetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            r61.e(view, "view");
            r61.e(url, "url");
            Log.d("WebViewDetail", r61.j("shouldOverrideUrlLoading was called! url: ", url));
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("WebViewDetail", r61.j("onPageFinished was called! url: ", url));
            super.onPageFinished(view, url);
            WebViewDetailBinding bound = WebViewDetailFragment.this.binding;
            if(bound!= null) {
                View progressBar = bound.progressBar;
                r61.d(progressBar, "binding.progressBar");
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
