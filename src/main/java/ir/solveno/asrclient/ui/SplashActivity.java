/*
 * A splash screen that shows the version label and, on a background thread, waits about three
 * seconds of time while not paused before starting MainActivity and finishing. Lifecycle callbacks
 * and key presses on the UI thread steer that thread through the shared paused and splashActive
 * flags, and onDestroy interrupts it.
 */
package ir.solveno.asrclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.Utilities;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    /**
     * Milliseconds counted only while the activity is not paused.
     */
    private long splashShowTime = 3000;
    private boolean paused = false;
    private boolean splashActive = true;
    private Thread splashThread;

    /**
     * Called when the activity is first created.
     */
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate is triggered.");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        TextView txtVersionName = findViewById(R.id.txtVersionName);
        String orgVersion = "1.3.8";
        String version = new StringBuilder().append(orgVersion).append(" G").toString();
        txtVersionName.setText(Utilities.normalizeDigits(version));
        splashThread = new Thread() {

            @Override
            public void run() {

                Log.d(TAG, "Splash timer thread is started.");
                try {
                    int waited = 0;
                    // Splash screen pause time
                    while (splashActive && (waited < splashShowTime)) {
                        sleep(100);

                        if (!paused) {
                            waited += 100;
                        }
                    }
                    Log.d(TAG, "Splash timer thread is finished. Try to start next activity.");

                    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    SplashActivity.this.finish();

                } catch (Exception e) {
                    Log.e("Splash: ", e.toString());
                }

            }
        };

        splashThread.start();

    }

    protected void onPause() {
      Log.d(TAG, "onPause is called.");
        super.onPause();
        paused = true;
    }

    protected void onResume() {
      Log.d(TAG,"onResume is called.");
        super.onResume();
        paused = false;
    }

    protected void onStop() {
      Log.d(TAG,"onStop is called.");
        super.onStop();
        // Stopping also freezes the count, matching onPause.
        paused = true;
    }

    protected void onDestroy() {
      Log.d(TAG, "onDestroy is called." );
        super.onDestroy();
        if (splashThread != null) {
            splashThread.interrupt();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key. CALL or D-pad center ends the wait early and so starts
        // MainActivity; BACK finishes, and onDestroy then interrupts the timer.
        super.onKeyDown(keyCode, event);

        if ((keyCode == KeyEvent.KEYCODE_CALL) || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            splashActive = false;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

      Log.d(TAG, "Pressed keyCode " + keyCode);

        return true;
    }
}
