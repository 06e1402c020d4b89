package ir.solveno.asrclient.ui;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.Utilities;

import java.io.IOException;

/**
 * Shows one help page from the assets: extra "EXTRA_HELP_FILE" names the HTML file and
 * "EXTRA_TITLE" the screen title.
 */
public class HelpActivity extends AppCompatActivity {

    private static final String TAG = "HelpActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        String title = getIntent().getStringExtra("EXTRA_TITLE");
        String helpFile = getIntent().getStringExtra("EXTRA_HELP_FILE");
        if (title != null) {
            setTitle(title);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        try {
            if (helpFile == null) {
                throw new IOException("No help file is named.");
            }
            String page = Utilities.readInputStreamAsText(getAssets().open(helpFile));
            WebView helpWebView = findViewById(R.id.helpWebView);
            helpWebView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "utf-8", null);
        } catch (IOException e) {
            Log.e(TAG, Utilities.getStackTrace(e));
            Utilities.showToast(this, getString(R.string.operationWasUnsuccessful));
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
