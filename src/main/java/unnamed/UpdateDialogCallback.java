package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Buttons of the "new version" dialog of the home screen: the update button opens this app's page
 * in the device's app store (the web page when no store app is there); dismiss only closes the
 * dialog, which its click listener already does.
 */
public final class UpdateDialogCallback implements TagListener {
    public final Fragment fragment;

    public UpdateDialogCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(String tag) {
    }

    @Override
    public void onCommit(String tag) {
        String packageName = fragment.requireContext().getPackageName();
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
