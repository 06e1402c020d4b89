package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ir.solveno.asrclient.utils.sms.SmsRetrievedReceiver;

/**
 * Callbacks of the SMS user-consent flow that LoginActivity starts.
 */
public final class SmsCallbacks {
    private static final String TAG = "SmsVerifyUtils";

    /** A five-digit number standing alone in the message: the verification code. */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{5}(?!\\d)");

    /**
     * Result of the consent screen. Only an accepted message with a code reaches the screen
     * waiting in SmsRetrievedReceiver.listener; a refusal or a message without a code does nothing.
     */
    public static final ActivityResultCallback<ActivityResult> RESULT_CALLBACK = result -> {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;
        String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null) return;
        Matcher matcher = CODE.matcher(message);
        SmsRetrievedReceiver.Listener listener = SmsRetrievedReceiver.getListener();
        if (matcher.find() && listener != null) {
            listener.onSuccess(matcher.group());
        }
    };

    /** Play services started listening for the next SMS. */
    public static final OnSuccessListener<Void> START_SUCCESS =
            unused -> Log.d(TAG, "initSmsVerification: started");

    private SmsCallbacks() {
    }
}
