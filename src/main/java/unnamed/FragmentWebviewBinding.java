/*
 * Binds the web page layout: a WebView and a ProgressBar, exposed as public final fields for the
 * screen to drive. One mapBindings pass fills three slots and the fields are set from them. The
 * root is then tagged and a rebind requested. No variables exist, so a rebind only clears the
 * dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.webkit.WebView;
import android.widget.ProgressBar;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout fragment_webview (root tag "layout/fragment_webview_0").
 */
public class FragmentWebviewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // webView takes slot 1 and progressBar slot 2 in the mapped array.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A value of -1 sets every bit, so the binding is pending from creation; invalidateAll then
     * reduces it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, webView and progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If a view of another class has this id, construction throws ClassCastException here.
        this.webView = (WebView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which here just clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent supplies layout params but the view is
        // not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_webview, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
