package ir.solveno.asrclient.view.ui.profile;

import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import ir.solveno.asrclient.R;

import java.io.File;

import unnamed.EventReporter;
import unnamed.ResultCallback;
import unnamed.m31;
import unnamed.n31;
import unnamed.r61;

/**
 * Handles the item chosen in the image source dialog. resultCode is compared against menu item
 * ids, and any other code does nothing.
 */
public final class
ImagePickerDialogListener implements ResultCallback
{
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
        r61.e(result, "result");

        switch (resultCode) {
          case R.id.action_select_camera: {
              EventReporter.report("profile_set_image_camera",
                                   "clickEvent",
                                   "click_on_",
                                   "profile_set_image_camera",
                                   "CLICK_EVENT",
                                   "click_on_",
                                   "profile_set_image_camera");

              ProfileRecyclerFragment _fragment = fragment;
              int _ZERO = ProfileRecyclerFragment.ZERO;

              _fragment.getSelectProfileImage().O0();

              FragmentActivity activity = _fragment.E0();
              r61.e(activity, "activity");
              m31 _imagePickerBuilder = new m31(activity);
              _imagePickerBuilder.c = true;
              _imagePickerBuilder.a = n31.GALLERY;

              r61.e(new String[] { "image/png", "image/jpg", "image/jpeg" }, "mimeTypes");

              // Three accepted types, listing both the "image/jpg" and "image/jpeg" spellings.
              _imagePickerBuilder.b = new String[] { "image/png", "image/jpg", "image/jpeg" };
              _imagePickerBuilder.d = 1080;
              _imagePickerBuilder.e = 1920;

              // The two branches pass different values to a(): 2000 here and 1000 in the branch
              // below.
              _imagePickerBuilder.a(2000);
          }

            break;

          case R.id.action_select_gallery: {
              EventReporter.report("profile_set_image_gallery",
                                   "clickEvent",
                                   "click_on_",
                                   "profile_set_image_gallery",
                                   "CLICK_EVENT",
                                   "click_on_",
                                   "profile_set_image_gallery");

              ProfileRecyclerFragment _fragment = fragment;
              int _ZERO = ProfileRecyclerFragment.ZERO;

              _fragment.getSelectProfileImage().O0();

              FragmentActivity activity = _fragment.E0();
              r61.e(activity, "activity");
              m31 _imagePickerBuilder = new m31(activity);
              _imagePickerBuilder.c = true;
              _imagePickerBuilder.a = n31.CAMERA;
              // 1024 * 1024 = 1,048,576.
              _imagePickerBuilder.f = 1024 * 1024L;
              _imagePickerBuilder.d = 1080;
              _imagePickerBuilder.e = 1920;

              // getExternalFilesDir returns null when shared storage is unavailable. The path is
              // read only after the check on the next line.
              final File file = _fragment.E0().getExternalFilesDir(Environment.DIRECTORY_DCIM);
              r61.c(file);
              r61.e(file, "file");
              _imagePickerBuilder.g = file.getAbsolutePath();

              _imagePickerBuilder.a(1000);
          }

            break;
        }
    }
}
