/*
 * Phone verification screen that reads the incoming code through the SMS user consent flow.
 * onCreate forces light mode and shows the layout. It then registers a result launcher, asks Play
 * services to start consent for any sender, and registers a receiver for the SMS-retrieved
 * broadcast that holds the launcher. Consent results come back to the launcher's callback, which
 * passes the extracted code to the receiver's static listener. onDestroy unregisters the receiver.
 */
package ir.solveno.asrclient.view.ui.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;

import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.sms.SmsRetrievedReceiver;

import java.util.concurrent.Executor;

import unnamed.AppUtils;

public final class LoginActivity extends Hilt_LoginActivity {
	public static final int DEFAULT_STATE;
	public BroadcastReceiver smsReceiver;

	static {
		DEFAULT_STATE = 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The night mode setting is process-wide, so screens opened after this one also stay
		// light.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		setContentView(R.layout.activity_phone_verify);

		// The launcher must be registered here in onCreate, before the activity is started, or
		// AndroidX throws.
		final var activityResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					// The consent screen returns the whole SMS; the screen waiting for a code gets
					// its first run of at least five digits.
					if (result.getResultCode() == RESULT_OK && result.getData() != null && SmsRetrievedReceiver.getListener() != null)
						SmsRetrievedReceiver.getListener().onSuccess(AppUtils.findRetryCode(AppUtils.INSTANCE, result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE), 0, 2));
				}
		);
		// Ask Play services to start the SMS user consent flow
		Task<Void> consentTaskImpl = SmsRetriever.getClient(this).startSmsUserConsent(null);
		Executor mainThread = TaskExecutors.MAIN_THREAD;
		// Both callbacks only log, so a failed consent start does not stop or alter the screen.
		consentTaskImpl.addOnSuccessListener(mainThread, unused -> Log.d("LoginActivity", "SMS user consent started"));
		consentTaskImpl.addOnFailureListener(mainThread, e -> Log.d("LoginActivity", "SMS user consent failed: " + e.getMessage()));
		smsReceiver = new SmsRetrievedReceiver(activityResultLauncher);
		IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
		// Only broadcasters holding SEND_PERMISSION can deliver to this receiver. The null handler
		// makes onReceive run on the main thread.
		registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		// unregisterReceiver throws IllegalArgumentException if the receiver is not registered;
		// that case is printed and otherwise ignored.
		try {
			if (smsReceiver != null) unregisterReceiver(smsReceiver);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}

	}
}
