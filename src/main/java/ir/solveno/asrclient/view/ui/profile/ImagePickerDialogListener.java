/*
 * Handles the choice made in the profile-image source menu. A result code equal to the camera item
 * id or the gallery item id logs an analytics click event, dismisses the fragment's selection
 * dialog and launches the image picker; any other code does nothing. Both branches set up the
 * picker with cropping and a result size limit of 1080 by 1920. The camera branch also limits
 * gallery types to PNG and JPEG, while the gallery branch adds compression and a save directory.
 * The picker is started from the fragment's host activity.
 */
package ir.solveno.asrclient.view.ui.profile;

import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import ir.solveno.asrclient.R;

import java.io.File;

import unnamed.AnalyticsLogger;
import unnamed.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class
ImagePickerDialogListener implements ResultCallback
{
    /**
     * Owning profile fragment; it supplies both the selection dialog that gets dismissed and the
     * activity the picker starts from.
     */
    public final ProfileRecyclerFragment fragment;

    public
    ImagePickerDialogListener(ProfileRecyclerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void
    onResult(int resultCode, Bundle result)
    {
        // A null bundle throws here, even though neither branch reads it.
        Intrinsics.checkNotNullParameter(result, "result");

        switch (resultCode) {
          case R.id.item_camera: {
              AnalyticsLogger.logEvent("profile_set_image_camera",
                                   "clickEvent",
                                   "click_on_",
                                   "profile_set_image_camera",
                                   "CLICK_EVENT",
                                   "click_on_",
                                   "profile_set_image_camera");

              ProfileRecyclerFragment _fragment = fragment;
              int _ZERO = ProfileRecyclerFragment.ZERO;

              // The selection dialog is closed before the picker opens, so it does not stay on
              // screen behind the camera.
              _fragment.getSelectProfileImage().dismiss();

              // requireActivity throws IllegalStateException if the fragment is no longer
              // attached, so the picker is never built for a detached fragment.
              FragmentActivity activity = _fragment.requireActivity();
              Intrinsics.checkNotNullParameter(activity, "activity");
              ImagePicker.Builder _imagePickerBuilder = new ImagePicker.Builder(activity);
              _imagePickerBuilder.crop();
              _imagePickerBuilder.provider(ImageProvider.CAMERA);

              Intrinsics.checkNotNullParameter(new String[] { "image/png", "image/jpg", "image/jpeg" }, "mimeTypes");

              _imagePickerBuilder.galleryMimeTypes(new String[] { "image/png", "image/jpg", "image/jpeg" });
              _imagePickerBuilder.maxResultSize(1080, 1920);

              // The two branches pass different request codes to start(): 2000 here and 1000 in the
              // branch below.
              _imagePickerBuilder.start(2000);
          }

            break;

          case R.id.item_gallery: {
              AnalyticsLogger.logEvent("profile_set_image_gallery",
                                   "clickEvent",
                                   "click_on_",
                                   "profile_set_image_gallery",
                                   "CLICK_EVENT",
                                   "click_on_",
                                   "profile_set_image_gallery");

              ProfileRecyclerFragment _fragment = fragment;
              int _ZERO = ProfileRecyclerFragment.ZERO;

              _fragment.getSelectProfileImage().dismiss();

              FragmentActivity activity = _fragment.requireActivity();
              Intrinsics.checkNotNullParameter(activity, "activity");
              ImagePicker.Builder _imagePickerBuilder = new ImagePicker.Builder(activity);
              _imagePickerBuilder.crop();
              _imagePickerBuilder.provider(ImageProvider.GALLERY);
              // 1024 KB = 1,048,576 bytes.
              _imagePickerBuilder.compress(1024);
              _imagePickerBuilder.maxResultSize(1080, 1920);

              // getExternalFilesDir returns null when shared storage is unavailable; checkNotNull
              // then throws and the picker never starts. Otherwise picked images are saved under
              // the app's DCIM folder there.
              final File file = _fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM);
              Intrinsics.checkNotNull(file);
              Intrinsics.checkNotNullParameter(file, "file");
              _imagePickerBuilder.saveDir(file.getAbsolutePath());

              _imagePickerBuilder.start(1000);
          }

            break;
        }
    }
}
