/*
 * Wraps runtime permission checks and requests for external storage writing, audio recording and
 * network state. Each request is tagged with its own request code. onRequestPermissionsResult
 * takes the result the Activity receives, maps the request code back to a label string, and shows
 * a success or failure toast built from a resource format. The storage check and request only act
 * when external storage is mounted.
 */
package ir.solveno.asrclient.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import ir.solveno.asrclient.R;

import java.util.Locale;

public class Permissions {
    /**
     * These request codes are how onRequestPermissionsResult tells requests apart, so they must
     * stay distinct.
     */
    public static final int WRITE_EXTERNAL_STORAGE = 1;
    public static final int RECORD_AUDIO = 2;
    private static final int ACCESS_NETWORK_STATE = 3;

    /**
     * Returns false while storage is not mounted, even if the permission itself is granted.
     */
    public static boolean isWriteExternalStoragePermissionGranted(Activity context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    public static void requestWriteExternalStoragePermission(Activity context) {
        // Does nothing when storage is unmounted or the permission is already granted, so calling
        // it repeatedly is harmless.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE);
        }
    }

    public static boolean isRecordAudioPermissionGranted(Activity context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestRecordAudioPermission(Activity context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    RECORD_AUDIO);
        }
    }

    public static void checkAccessNetworkState(Activity context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.ACCESS_NETWORK_STATE},
                    ACCESS_NETWORK_STATE
            );
        }
    }

    /**
     * Returns true only for a granted result and reports the outcome to the user as a toast. It is
     * expected to be passed the arguments of the Activity's permission callback.
     */
    public static boolean onRequestPermissionsResult(Activity context, int requestCode, int[] grantResults) {
        String which;

        // WRITE_EXTERNAL_STORAGE, and any unknown request code, fall through to the final label.
        if (requestCode == RECORD_AUDIO)
            which = "\u0636\u0628\u0637 \u0635\u062f\u0627";
        else if (requestCode == ACCESS_NETWORK_STATE)
            which = "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0644\u062a \u0634\u0628\u06a9\u0647";
        else
            which = "\u0646\u0648\u0634\u062a\u0646 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 \u062f\u0633\u062a\u06af\u0627\u0647";

        // Each request here asks for one permission, so exactly one result is expected. An empty
        // array, as when the request is cancelled, counts as a failure.
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The label is substituted into the resource string with String.format under the
            // default locale.
            Utilities.showToast(context,
                    String.format(Locale.getDefault(), context.getResources().getString(R.string.permissionSuccess), which)
            );

            return true;
        } else {
            Utilities.showToast(context,
                    String.format(Locale.getDefault(), context.getResources().getString(R.string.permissionFailed), which)
            );
            return false;
        }
    }
}
