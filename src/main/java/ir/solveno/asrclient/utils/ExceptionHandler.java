package ir.solveno.asrclient.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import ir.solveno.asrclient.ui.ErrorReportActivity;

/**
 * Uncaught errors of the process open the error-report screen with the stack trace and the
 * device, then end the crashed process; the report screen starts in a fresh one.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ExceptionHandler";
    private final Activity activity;

    public ExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringBuilder report = new StringBuilder();
        report.append(Utilities.getStackTrace(throwable));
        report.append("\nThread: ").append(thread.getName());
        report.append("\nDevice: ").append(Build.MANUFACTURER).append(';').append(Build.MODEL);
        report.append("\nSDK: ").append(Build.VERSION.SDK_INT).append(';').append(Build.VERSION.RELEASE);
        report.append("\nVersion: 1.3.8 G\n");
        Log.e(TAG, report.toString());

        Intent intent = new Intent(activity, ErrorReportActivity.class);
        intent.putExtra("error", report.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();

        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
