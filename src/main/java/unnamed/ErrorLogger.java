package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Logs a holder's error under its tag with the text of the given string resource.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(View view, int messageId, String tag) {
        Log.e(tag, view.getContext().getString(messageId));
    }
}
