/*
 * Wraps view_feedback_loading, whose FrameLayout root holds an error panel and a progress panel.
 * inflate creates the view and hands it to bind, which looks up both panels and throws at once if
 * either is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style view binding of layout view_feedback_loading (included by fragment_feedback as loadingLayout).
 */
public final class ViewFeedbackLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout errorLayout;

    @NonNull
    public final FrameLayout progressLayout;

    private ViewFeedbackLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout errorLayout, @NonNull FrameLayout progressLayout) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFeedbackLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand below, so attachToParent true needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.view_feedback_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFeedbackLoadingBinding bind(@NonNull View rootView) {
        FrameLayout errorLayout = rootView.findViewById(R.id.errorLayout);
        FrameLayout progressLayout = rootView.findViewById(R.id.progressLayout);
        // When both views are missing, the message names errorLayout, because it is checked first.
        if (errorLayout == null || progressLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(errorLayout == null ? R.id.errorLayout : R.id.progressLayout)));
        }
        // The cast requires the root itself to be a FrameLayout.
        return new ViewFeedbackLoadingBinding((FrameLayout) rootView, errorLayout, progressLayout);
    }
}
