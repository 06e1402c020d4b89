/*
 * Reacts to the two buttons of a write-storage permission dialog owned by the given editor
 * fragment. Each callback records the click both as a Sentry breadcrumb and as a YandexMetrica
 * event, and then dismisses the fragment's activeDialog, which must be non-null when either one
 * runs. Only the cancel path also opens the system app-details settings screen for the fragment's
 * own package.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

public final class PermissionDialogClickListener implements TagListener {

    public final BaseEditorFragment fragment;

    public PermissionDialogClickListener(BaseEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(String tag) {
        String clickEvent = "home_write_storage_permission_cancel";
        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_" + clickEvent);
        YandexMetrica.reportEvent("click_on_" + clickEvent);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", this.fragment.requireActivity().getPackageName(), null);
        intent.setData(uri);
        this.fragment.startActivity(intent);
        Dialog dialog = this.fragment.activeDialog;
        dialog.dismiss();
    }

    @Override
    public void onCommit(String tag) {
        String clickEvent = "home_write_storage_permission_commit";
        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_" + clickEvent);
        YandexMetrica.reportEvent("click_on_" + clickEvent);
        Dialog dialog = this.fragment.activeDialog;
        dialog.dismiss();
    }
}
