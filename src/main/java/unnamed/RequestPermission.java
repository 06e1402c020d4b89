/*
 * Activity-result contract for asking for one runtime permission. createIntent wraps the single
 * permission in the request-permissions action, getSynchronousResult answers at once with false
 * for a null input or true when the permission is already granted and returns null otherwise, and
 * parseResult reads the grant result from the returned intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public final class RequestPermission extends ResultContract<String, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @NonNull String input) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {input});
    }

    @Override
    public SyncResult<Boolean> getSynchronousResult(@NonNull Context context, String input) {
        if (input == null) {
            return new SyncResult<>(false);
        }
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            return new SyncResult<>(true);
        }
        return null;
    }

    @NonNull
    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent result) {
        // A cancelled result or one without data counts as denied.
        if (result == null || resultCode != Activity.RESULT_OK) return false;
        int[] grantResults = result.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Only the first entry is read because the intent asks for exactly one permission; a
        // missing or empty array also reads as denied.
        return grantResults != null && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

}
