package com.pushpole.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the PushPole push-notification SDK (com.pushpole.sdk), which no package registry
 * serves. Only the member the app calls: initialize keeps the application context and the
 * notification flag; no push server is contacted.
 */
public final class PushPole {

    private static Context applicationContext;
    private static boolean showDialog;

    private PushPole() {
    }

    public static synchronized void initialize(Context context, boolean showGooglePlayDialog) {
        applicationContext = context.getApplicationContext();
        showDialog = showGooglePlayDialog;
        Log.d("PushPole", "initialized for " + applicationContext.getPackageName() + ", dialog " + showDialog);
    }
}
