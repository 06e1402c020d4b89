package ir.solveno.asrclient.view.ui.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.common.Feature;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.sms.SmsReceiver;

import java.util.concurrent.Executor;

import unnamed.ApiRequest;
import unnamed.ApiTask;
import unnamed.ApiTaskImpl;
import unnamed.ConsentRemoteCall;
import unnamed.FailureCallbacks;
import unnamed.FeatureHolder;
import unnamed.SmsCallbacks;
import unnamed.SmsUserConsentClient;
import unnamed.TaskExecutors;

public final class LoginActivity extends Hilt_LoginActivity {
	public static final int DEFAULT_STATE;
	public BroadcastReceiver smsReceiver;

	static {
		DEFAULT_STATE = 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		setContentView(R.layout.activity_phone_verify);

		// This must be registered during onCreate, because AndroidX rejects registration once the
		// activity has started. The SMS receiver below launches the consent screen through it.
		final var activityResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				SmsCallbacks.RESULT_CALLBACK
		);
		// Ask Play services to start the SMS user consent flow
		SmsUserConsentClient consentClient = new SmsUserConsentClient(this);
		ApiRequest.Builder requestBuilder = new ApiRequest.Builder<>();
		requestBuilder.remoteCall = new ConsentRemoteCall(consentClient, null);
		requestBuilder.features = new Feature[]{FeatureHolder.SMS_USER_CONSENT};
		requestBuilder.methodKey = 1568;
		ApiTask consentTask = consentClient.doWrite(1, requestBuilder.build());
		ApiTaskImpl consentTaskImpl = (ApiTaskImpl) consentTask;
		Executor mainThread = TaskExecutors.MAIN_THREAD;
		// Both outcomes are delivered on the main thread.
		consentTaskImpl.addOnSuccessListener(mainThread, SmsCallbacks.START_SUCCESS);
		consentTaskImpl.addOnFailureListener(mainThread, FailureCallbacks.SMS_CONSENT_FAILURE);
		smsReceiver = new SmsReceiver(activityResultLauncher);
		IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
		// Registered here and released in onDestroy, so it listens for the whole lifetime of the
		// activity.
		registerReceiver(smsReceiver, filter);
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered. That case is only logged.
			if (smsReceiver != null) unregisterReceiver(smsReceiver);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}

	}
}
