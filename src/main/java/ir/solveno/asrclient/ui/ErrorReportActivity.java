/*
 * Shows an error text received in the "error" intent extra and, on Send, reports it to the server.
 * Sending first checks connectivity and opens NoInternetActivity when offline; otherwise it builds
 * a progress dialog and starts EndpointHelper on the thread pool. The task pings the server, posts
 * the user id with the message through the dictation service, and the result appears as a success
 * or failure toast. The progressDialog and errorMessage fields are set on the UI thread before the
 * task reads them, and onDestroy cancels an unfinished task and dismisses the dialog.
 */
package ir.solveno.asrclient.ui;

import android.accounts.NetworkErrorException;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.NetworkChecker;
import ir.solveno.asrclient.utils.ServerSingleton;
import ir.solveno.asrclient.utils.User;
import ir.solveno.asrclient.utils.Utilities;

import java.io.IOException;
import java.io.InputStream;

import retrofit2.Response;

public class ErrorReportActivity extends MyAppCompatActivity {
    private static final String TAG = "ErrorReportActivity";
    private Button btnSend;
    /**
     * Null when the extra is absent; it is both displayed and sent unchanged.
     */
    private String errorMessage;
    /**
     * Created anew on each send; onPreExecute shows it and onPostExecute dismisses it, so it must
     * be assigned before the task is started.
     */
    private AlertDialog progressDialog = null;
    /**
     * Kept so onDestroy can cancel a run that has not finished.
     */
    private ErrorReportActivity.EndpointHelper endpointHelper = null;
    private NetworkChecker networkChecker;

    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate is triggered.");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_report);
        networkChecker = NetworkChecker.getNetworkChecker();
        TextView txtError = findViewById(R.id.error);
        btnSend = findViewById(R.id.btnSend);
        errorMessage = getIntent().getStringExtra("error");
        txtError.setText(errorMessage);
        setBtnSendOnClickListener();
    }

    private void setBtnSendOnClickListener() {
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendErrorMessage();
            }
        });
    }

    private void sendErrorMessage() {
        // Offline sends are abandoned; NoInternetActivity gets no nextActivity extra, so when it
        // closes it starts no other screen.
        if (!networkChecker.isNetworkConnected(this)) {
            Intent noInternetactivity = new Intent(this, NoInternetActivity.class);
            startActivity(noInternetactivity);
            return;
        }
        progressDialog = Utilities.getProgressDialog(this, getResources().getString(R.string.pleaseWaitForTransferring));
        endpointHelper = new ErrorReportActivity.EndpointHelper();
        Log.d(TAG, "endpointHelper.execute() is called.");
        // THREAD_POOL_EXECUTOR lets this run alongside other AsyncTasks instead of waiting on the
        // serial default executor.
        endpointHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    void manageHelpItemSelected() {
        Log.d(TAG, "You press help button.");
        try {
            InputStream inputStream = getAssets().open("errorReport.html");
            // Help text is read from an asset; if it cannot be opened, the error is logged and a
            // failure toast is shown instead.
            AlertDialog helpDialog = Utilities.getHelpAlertDialog(this, "راهنمای گزارش خطا", Utilities.readInputStreamAsText(inputStream));
            helpDialog.show();
        } catch (IOException e) {
            Log.d(TAG, Utilities.getStackTrace(e));
            Utilities.showToast(this, getResources().getString(R.string.operationWasUnsuccessful));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) also interrupts doInBackground if it is running; the dialog is dismissed so
        // it does not outlive the window.
        if (endpointHelper != null && endpointHelper.getStatus() != AsyncTask.Status.FINISHED)
            endpointHelper.cancel(true);
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        Utilities.cancelToast();
        finish();
    }

    private boolean sendErrorMessageToServer() {
        Log.d(TAG, "sendErrorMessageToServer is called.");
        try {
            User user = User.getInstance(this);

            // execute() makes the call synchronously, so this method runs only off the UI thread,
            // as it does from doInBackground.
            Response<Boolean> booleanCallResponse =
                    ServerSingleton.getInstance().getDictationService().postError(user.getId(), errorMessage).execute();
            boolean result = false;
            if (booleanCallResponse.isSuccessful()) {
                // Only a successful response whose body is true gives true; any exception along
                // the way is logged and the method returns false.
                result = booleanCallResponse.body();
            }
            return result;

        } catch (Exception e) {
            Log.e(TAG, Utilities.getStackTrace(e));
        } finally {
            Log.d(TAG, "sendErrorMessageToServer is finished.");
        }
        return false;
    }

    class EndpointHelper extends AsyncTask<Integer, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "onPreExecute is called.");
            super.onPreExecute();
            progressDialog.show();
            Log.d(TAG, "onPreExecute is finished.");
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            Log.d(TAG, "doInBackground is called.");
            boolean result = false;
            try {
                // result is still false at this point, so in effect only a cancelled task skips
                // the work.
                if (!(result || isCancelled())) {
                    // When the ping fails, the thrown exception is caught below and the task
                    // returns false, which shows the failure toast.
                    if (NetworkChecker.pingTheServer(ErrorReportActivity.this)) {
                        result = sendErrorMessageToServer();

                    } else {
                        throw new NetworkErrorException("Our server is unreachable. Please try again later.");
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, Utilities.getStackTrace(e));
            } finally {
                Log.d(TAG, "doInBackground is finished.");
            }
            return result;
        }


        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);

        }

        @Override
        protected void onPostExecute(Boolean status) {
            Log.d(TAG, "onPostExecute is called.");
            progressDialog.dismiss();

            // The application context is used for the toast, so it does not depend on this
            // activity's window.
            if (status) {
                Utilities.showToast(getApplicationContext(), getResources().getString(R.string.operationWasSuccessful));
                Log.i(TAG, "Operation was done successfully.");
            } else {
                Utilities.showToast(getApplicationContext(), getResources().getString(R.string.operationWasUnsuccessful));
                Log.d(TAG, "Something is wrong and operation wasn't done successfully.");
            }
            super.onPostExecute(status);
            Log.d(TAG, "onPostExecute is finished.");
        }
    }

}
