/*
 * A screen shown while the device is offline, offering buttons that open Wi-Fi settings,
 * mobile-data settings and a retry. Each resume and each retry checks connectivity; once
 * connected, it finishes itself and, if the "nextActivity" extra is "MainActivity", starts
 * MainActivity. Because onResume runs again on return from a settings screen, turning on a
 * connection there closes this screen without a tap. The data button tries up to three settings
 * targets in turn, falling back on each failure and ending in a failure toast.
 */
package ir.solveno.asrclient.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.NetworkChecker;
import ir.solveno.asrclient.utils.Utilities;

import java.io.IOException;
import java.io.InputStream;

public class NoInternetActivity extends MyAppCompatActivity {

    private static final String TAG = "NoInternetActivity";
    private Button btnWifiSetting;
    private Button btnDataSetting;
    private Button btnRetry;
    /**
     * Only "MainActivity" leads to another screen; any other value, empty or null, just closes
     * this one.
     */
    private String nextActivity;
    /**
     * The same object as this, assigned in onCreate and used as the Intent context inside
     * listeners.
     */
    private Activity currentActivity;
    private NetworkChecker networkChecker;

    /**
     * Fields start empty here; their real values are assigned in onCreate.
     */
    public NoInternetActivity() {
        super();
        networkChecker = null;
        nextActivity = "";
        currentActivity = null;
        btnWifiSetting = null;
        btnDataSetting = null;
        btnRetry = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        networkChecker = NetworkChecker.getNetworkChecker();
        setContentView(R.layout.activity_no_internet);
        nextActivity = getIntent().getStringExtra("nextActivity");
        retrieveUIComponents();
        setBtnWifiSettingOnClickListener();
        setBtnDataSettingOnClickListener();
        setBtnRetryOnClickListener();
    }

    private void retrieveUIComponents() {
        btnWifiSetting = findViewById(R.id.btnWifiSetting);
        btnDataSetting = findViewById(R.id.btnDataSetting);
        btnRetry = findViewById(R.id.btnRetry);
    }

    private void setBtnWifiSettingOnClickListener() {
        btnWifiSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // An explicit component in the system settings package; if no such activity
                // exists, startActivity throws and the failure toast is shown.
                intent.setClassName("com.android.settings", "com.android.settings.wifi.WifiSettings");
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, Utilities.getStackTrace(e));
                    Utilities.showToast(getApplicationContext(), getResources().getString(R.string.operationWasUnsuccessful));
                }
            }
        });
    }

    private void setBtnDataSettingOnClickListener() {
        btnDataSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // First attempt is the phone app's settings; each failure falls to the next catch
                // and its alternative.
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setClassName("com.android.phone", "com.android.phone.Settings");
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, Utilities.getStackTrace(e));
                    try {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        // Second attempt targets the data-usage screen inside system settings,
                        // launched as a new task with CLEAR_TOP.
                        intent.setComponent(new ComponentName("com.android.settings",
                                "com.android.settings.Settings$DataUsageSummaryActivity"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    } catch (Exception e2) {
                        Log.e(TAG, Utilities.getStackTrace(e2));
                        try {
                            // Third attempt, on API 28 or later only; below that the failure toast
                            // is shown directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                // setAction replaces ACTION_MAIN, so the intent carries only the
                                // data-usage settings action.
                                intent.setAction("android.settings.DATA_USAGE_SETTINGS");
                                startActivity(intent);
                            } else {
                                Utilities.showToast(getApplicationContext(), getResources().getString(R.string.operationWasUnsuccessful));
                            }
                        } catch (Exception e3) {
                            Log.e(TAG, Utilities.getStackTrace(e3));
                            Utilities.showToast(getApplicationContext(), getResources().getString(R.string.operationWasUnsuccessful));
                        }
                    }
                }
            }
        });
    }


    private void setBtnRetryOnClickListener() {
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryNetworkCheck();
            }
        });
    }


    @Override
    void manageHelpItemSelected() {
        Log.d(TAG, "You press help button.");
        try {
            InputStream helpInputStream = getAssets().open("noInternet.html");
            AlertDialog helpDialog = Utilities.getHelpAlertDialog(this, "راهنمای عدم اتصال به اینترنت", Utilities.readInputStreamAsText(helpInputStream));
            helpDialog.show();
        } catch (IOException e) {
            // Unlike the send screen, a missing help asset here is only logged, with no toast.
            Log.d(TAG, Utilities.getStackTrace(e));
        }
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume() is called.");
        super.onResume();
        // Runs after onCreate too, so a device already online closes this screen straight away.
        retryNetworkCheck();
    }

    private void retryNetworkCheck() {
        if (networkChecker.isNetworkConnected(this)) {
            // finish() does not end this method, so the next screen is still started below.
            finish();
            try {
                if (nextActivity != null && !nextActivity.isEmpty()) {
                    Intent intent = null;
                    if (nextActivity.equals("MainActivity")) {
                        intent = new Intent(currentActivity, MainActivity.class);
                    }

                    if (intent != null)
                        startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception while resolving or starting the next screen falls back to
                // MainActivity.
                startActivity(new Intent(currentActivity, MainActivity.class));
            }
        }
    }
}
