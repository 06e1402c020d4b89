package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import ir.solveno.asrclient.utils.data.Resource;

import java.io.File;

/**
 * Action of the "exported" snackbar: opens the saved export (the resource's fileToOpen) in an app
 * that views its type, through the app's file provider.
 */
public final class OpenExportedFileListener implements TagListener {
    public final Fragment fragment;
    public final Resource resource;

    public OpenExportedFileListener(Fragment fragment, Resource resource) {
        this.fragment = fragment;
        this.resource = resource;
    }

    @Override
    public void onDismiss(String tag) {
    }

    @Override
    public void onCommit(String tag) {
        File file = resource.getFileToOpen();
        if (file == null || !fragment.isAdded()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "ir.solveno.asrclient.provider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device views this type; the file stays in Downloads.
            Log.w("OpenExportedFile", "No viewer for " + file.getName(), e);
        }
    }
}
