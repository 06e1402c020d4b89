/*
 * Handles the two choices of a dialog held in the given BaseEditorFragment's activeDialog. Commit
 * opens the system app-details settings screen for this app's own package; dismiss does not. Both
 * then close that dialog and log the click as a Sentry breadcrumb and a YandexMetrica event. The
 * tag argument is never read.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

public final class NoAudioPermissionListener implements TagListener {
    public final BaseEditorFragment fragment;

    public NoAudioPermissionListener(BaseEditorFragment baseEditorFragment) {
        fragment = baseEditorFragment;
    }

    @Override
    public void onCommit(String tag) {
        // requireActivity throws if the fragment is not attached, so commit only works while its
        // activity exists.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", fragment.requireActivity().getPackageName(), null);
        intent.setData(uri);
        fragment.startActivity(intent);
        // activeDialog must be non-null here, or this fails after the settings screen has already
        // been started.
        Dialog dialog = fragment.activeDialog;
        dialog.dismiss();
        String clickEvent = "editor_no_audio_permission_commit";
        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_" + clickEvent);
        YandexMetrica.reportEvent("click_on_" + clickEvent);
    }

    @Override
    public void onDismiss(String tag) {
        Dialog dialog = fragment.activeDialog;
        dialog.dismiss();
        String clickEvent = "editor_no_audio_permission_dismiss";
        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_" + clickEvent);
        YandexMetrica.reportEvent("click_on_" + clickEvent);
    }
}
