/*
 * Click listener for the profile image upload dialog that tells the fragment's callback which of
 * two options was picked. which selects the option: 0 sends the id of binding.firstOption, and any
 * other value sends the id of binding.secondOption. The callback gets only the view id, not the
 * view, so it must tell the options apart by id.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.solveno.asrclient.view.ui.profile.dialog.ProfileUploadImageDialogFragment;

public final class UploadImageClickListener implements View.OnClickListener {
    /**
     * 0 means the first option; every other value means the second.
     */
    public final int which;
    public final ProfileUploadImageDialogFragment fragment;

    public UploadImageClickListener(ProfileUploadImageDialogFragment profileUploadImageDialogFragment, int i) {
        this.which = i;
        this.fragment = profileUploadImageDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                ProfileUploadImageDialogFragment profileUploadImageDialogFragment = this.fragment;
                int i = ProfileUploadImageDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profileUploadImageDialogFragment, "this$0");
                ResultCallback resultCallback = profileUploadImageDialogFragment.callback;
                // With no callback set the click does nothing. With one set, binding must still be
                // non-null, or the check throws NullPointerException.
                if (resultCallback != null) {
                    ProfileUploadImgBinding profileUploadImgBinding = profileUploadImageDialogFragment.binding;
                    Intrinsics.checkNotNull(profileUploadImgBinding);
                    // onResult is called through DefaultImpls with a default-argument mask, so the
                    // omitted second argument takes its default.
                    ResultCallback.DefaultImpls.onResult(resultCallback, profileUploadImgBinding.firstOption.getId(), null, 2, null);
                    return;
                }
                return;
            default:
                ProfileUploadImageDialogFragment profileUploadImageDialogFragment2 = this.fragment;
                int i2 = ProfileUploadImageDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profileUploadImageDialogFragment2, "this$0");
                ResultCallback resultCallback2 = profileUploadImageDialogFragment2.callback;
                if (resultCallback2 != null) {
                    ProfileUploadImgBinding profileUploadImgBinding2 = profileUploadImageDialogFragment2.binding;
                    Intrinsics.checkNotNull(profileUploadImgBinding2);
                    ResultCallback.DefaultImpls.onResult(resultCallback2, profileUploadImgBinding2.secondOption.getId(), null, 2, null);
                    return;
                }
                return;
        }
    }
}
