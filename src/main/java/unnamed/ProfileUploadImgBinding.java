/*
 * Holds the views of the upload-image dialog for its code: the camera and gallery options, each
 * with an icon and a label, and the divider between them. A subclass finds these views in the
 * inflated layout and passes them to the constructor, which only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding of layout dialog_upload_image (root tag "layout/dialog_upload_image_0");
 * the implementation is DataBindingImpl.
 */
public abstract class ProfileUploadImgBinding extends ViewDataBinding {
    @NonNull
    public final TextView cameraText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView galleryText;

    @NonNull
    public final ImageView iconCamera;

    @NonNull
    public final ImageView iconGallery;

    @NonNull
    public final ConstraintLayout firstOption;

    @NonNull
    public final ConstraintLayout secondOption;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the superclass
     * sizes its listener slots from it.
     */
    protected ProfileUploadImgBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView cameraText, View divider, TextView galleryText, ImageView iconCamera, ImageView iconGallery,
            ConstraintLayout firstOption, ConstraintLayout secondOption) {
        super(bindingComponent, root, localFieldCount);
        this.cameraText = cameraText;
        this.divider = divider;
        this.galleryText = galleryText;
        this.iconCamera = iconCamera;
        this.iconGallery = iconGallery;
        // firstOption and secondOption are the containers that hold the icon-and-label pairs; any
        // click handling on them is set outside this class.
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
