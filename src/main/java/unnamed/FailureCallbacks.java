package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure callback of the SMS user-consent start in LoginActivity: the code is then typed by hand.
 */
public final class FailureCallbacks {
    public static final OnFailureListener SMS_CONSENT_FAILURE =
            e -> Log.d("SmsVerifyUtils", "initSmsVerification: failed!!", e);

    private FailureCallbacks() {
    }
}
