/*
 * Shows a bottom dialog with two upload choices for the profile image. It logs a screen event on
 * each creation and inflates the upload layout through data binding. The binding is released when
 * the view is destroyed. Each option gets an UploadImageClickListener tied to this fragment and an
 * index.
 */
package ir.solveno.asrclient.view.ui.profile.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ir.solveno.asrclient.R;

import unnamed.AnalyticsLogger;
import unnamed.ProfileUploadImgBinding;
import unnamed.ResultCallback;
import unnamed.UploadImageClickListener;

public final class ProfileUploadImageDialogFragment extends Hilt_ProfileUploadImageDialogFragment {

    public static final int DEFAULT_FLAG = 0;
    public ProfileUploadImgBinding binding;
    public ResultCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including recreation from saved state, so one event is logged
        // per creation.
        AnalyticsLogger.logEvent("profile_select_avatar_dialog", "screenName", "screen_", "profile_select_avatar_dialog", "SCREEN_EVENT",
                "screen_", "profile_select_avatar_dialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProfileUploadImgBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_upload_image, container, false);
        // Sets the inherited cancelable flag before the view is returned.
        cancelable = true;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops this fragment from holding views after they are destroyed. It
        // is rebuilt on the next onCreateView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The index tells the shared listener class which option was tapped: 0 for the first, 1
        // for the second.
        binding.firstOption.setOnClickListener(new UploadImageClickListener(this, 0));
        binding.secondOption.setOnClickListener(new UploadImageClickListener(this, 1));
    }

}
