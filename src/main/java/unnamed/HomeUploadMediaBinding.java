/*
 * Binds home_upload_media by direct view lookup, not through the data binding library: inflate
 * creates the views, and bind finds the close button and the fragment container by id, then wraps
 * them with the root. A missing view stops binding with an exception that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style view binding of layout home_upload_media (a plain layout, not a data-binding one).
 */
public final class HomeUploadMediaBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot for the caller to attach or show.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FragmentContainerView mediaTypeFragmentContainerView;

    private HomeUploadMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
            @NonNull FragmentContainerView mediaTypeFragmentContainerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.mediaTypeFragmentContainerView = mediaTypeFragmentContainerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeUploadMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeUploadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root still gets layout params from parent, then
        // adds it by hand below.
        View root = inflater.inflate(R.layout.home_upload_media, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeUploadMediaBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the error below names the first view that was
        // not found.
        int id = R.id.close_button;
        ImageView closeButton = rootView.findViewById(id);
        if (closeButton != null) {
            id = R.id.media_type_fragment_container_view;
            FragmentContainerView container = rootView.findViewById(id);
            if (container != null) {
                return new HomeUploadMediaBinding((LinearLayout) rootView, closeButton, container);
            }
        }
        // Example: if close_button is found but the container is not, id holds
        // media_type_fragment_container_view and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
