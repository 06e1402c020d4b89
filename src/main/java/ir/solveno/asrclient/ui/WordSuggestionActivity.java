/*
 * Screen where a user proposes a new word and, optionally, its phonetic transcription to the
 * server. suggestWord, a click handler taking a View, runs both validators, which store the
 * trimmed field values in wordInput and transInput. It then posts them with the user's id on a
 * background thread. The server's reply text, or a generic failure string, is shown as a toast,
 * and the progress dialog opened before the request is closed on the UI thread. showHelp opens a
 * help page about writing transcriptions.
 */
package ir.solveno.asrclient.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.PronunciationUtils;
import ir.solveno.asrclient.utils.ServerSingleton;
import ir.solveno.asrclient.utils.User;
import ir.solveno.asrclient.utils.Utilities;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class WordSuggestionActivity extends AppCompatActivity {
    /**
     * Checked with find, so a single Persian digit anywhere in the word is enough to reject it.
     */
    private static Pattern persianDigits = Pattern.compile("[۰۱۲۳۴۵۶۷۸۹]");
    /**
     * Matches ASCII digits and Latin letters of either case, so a word such as "a1" or "ab" is
     * rejected.
     */
    private static Pattern englishDigits = Pattern.compile("[0-9a-zA-Z]");
    /**
     * Written by validateWord and validateTrans and later read by the network thread in
     * suggestWord, so they hold the values from the last validation.
     */
    private String wordInput = "";
    private String transInput = "";
    /**
     * Built once in onCreate, shown when a request starts and dismissed on the UI thread when it
     * ends.
     */
    private AlertDialog progress;
    private TextInputLayout textInputWord;
    private TextInputLayout textInputTrans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_suggestion);

        Toolbar toolbar = findViewById(R.id.word_suggestion_toolbar);
        setSupportActionBar(toolbar);
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        // Toolbar gives no direct handle on its title view, so its children are scanned for a
        // TextView whose text equals the title; only the first match gets the font.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                if (tv.getText().equals(toolbar.getTitle())) {
                    tv.setTypeface(myFont);
                    break;
                }
            }
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        progress = Utilities.getProgressDialog(this, getResources().getString(R.string.pleaseWaitForTransferring));

        textInputWord = findViewById(R.id.textInputWord);
        textInputTrans = findViewById(R.id.textInputTrans);

        Button buttonSubmitPass = findViewById(R.id.buttonSendWord);
        buttonSubmitPass.setTypeface(myFont);
        Button buttonHelp = findViewById(R.id.buttonHelp);
        buttonHelp.setTypeface(myFont);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like the back key, returning to whatever screen is below.
        onBackPressed();
        return true;
    }

    /**
     * Returns true only for a trimmed word of at least two characters with no space, Persian
     * digit, ASCII digit, Latin letter or character from PronunciationUtils' invalid pattern; the
     * first failed check sets its own error and stops.
     */
    private boolean validateWord() {
        EditText editText = textInputWord.getEditText();
        // Without an inner EditText it fails with no error shown.
        if (editText == null) {
            return false;
        }
        wordInput = editText.getText().toString().trim();
        if (wordInput.isEmpty()) {
            textInputWord.setError("کلمه نمی‌تواند خالی باشد");
            return false;
        }
        // Reached only with a non-empty word, so this rejects exactly the one-character words.
        if (wordInput.length() < 2) {
            textInputWord.setError("طول کلمه نمی‌تواند ۱ باشد");
            return false;
        }
        // After trim a space can only sit inside the word, so this rejects entries of two or more
        // words.
        if (wordInput.contains(" ")) {
            textInputWord.setError("کلمه نمی‌توند شامل فاصله باشد");
            return false;
        }
        if (persianDigits.matcher(wordInput).find()) {
            textInputWord.setError("کلمه نمی‌توند شامل ارقام فارسی باشد");
            return false;
        }
        if (englishDigits.matcher(wordInput).find()) {
            textInputWord.setError("کلمه نمی‌توند شامل ارقام و حروف انگلیسی باشد");
            return false;
        }
        Matcher matcher = PronunciationUtils.getInstance(WordSuggestionActivity.this).getInvalidChars().matcher(wordInput);
        if (matcher.find()) {
            // The error names the first offending character found by the matcher.
            textInputWord.setError(String.format("کلمه نمی‌تواند شامل حرف «%s» باشد", matcher.group()));
            return false;
        }
        // Clears any error left from an earlier failed attempt.
        textInputWord.setError(null);
        return true;
    }

    /**
     * An empty transcription is accepted and sent as an empty string; otherwise it must have no
     * space or invalid phone, follow the syllable pattern and map onto wordInput.
     */
    private boolean validateTrans() {
        EditText editText = textInputTrans.getEditText();
        if (editText == null) {
            return false;
        }
        transInput = editText.getText().toString().trim();
        if (transInput.isEmpty()) {
            textInputTrans.setError(null);
            return true;
        }
        if (PronunciationUtils.vowels.contains(transInput.charAt(0))) {
            // If the first character is in vowels, "xyz" becomes "'xyz"; the later checks and the
            // request all use the prefixed form.
            transInput = "'" + transInput;
        }
        if (transInput.contains(" ")) {
            textInputTrans.setError("واج‌نویسی نمی‌توند شامل فاصله باشد");
            return false;
        }
        Matcher matcher = PronunciationUtils.invalidPhones.matcher(transInput);
        if (matcher.find()) {
            textInputTrans.setError(String.format("واج‌نویسی نمی‌تواند شامل حرف «%s» باشد", matcher.group()));
            return false;
        }
        if (!PronunciationUtils.checkSyllablePattern(transInput)) {
            textInputTrans.setError("الگوی بخش‌ها بر مبنای صامت-مصوت درست نیست");
            return false;
        }
        // Uses wordInput, so validateWord must have run first to refresh it.
        if (!PronunciationUtils.getInstance(WordSuggestionActivity.this).mapWordToTrans(wordInput, transInput)) {
            textInputTrans.setError("کلمه و واج‌نویسی با یکدیگر هم‌خوانی ندارند");
            return false;
        }
        textInputTrans.setError(null);
        return true;
    }

    public void suggestWord(View v) {
        // The single | evaluates both validators even when the first fails, so both fields show
        // their errors at once, and left-to-right order refreshes wordInput before validateTrans
        // reads it.
        if (!validateWord() | !validateTrans()) {
            return;
        }

        final long userId = User.getInstance(WordSuggestionActivity.this).getId();
        progress.show();

        // call.execute() blocks, so the request runs on its own thread; as a daemon it does not
        // keep the runtime from exiting.
        Thread networkThread = new Thread() {
            @Override
            public void run() {
                Response<Map<String, String>> response = null;
                try {
                    Call<Map<String, String>> call = ServerSingleton.getInstance().getDictationService().postWord(
                            userId, wordInput, transInput
                    );
                    response = call.execute();
                } catch (Exception e) {
                    // Any failure leaves response null, which falls through to the generic failure
                    // message.
                    Log.e("suggestWord", Utilities.getStackTrace(e));
                }
                String message = null;
                if (response != null && response.body() != null) {
                    Log.d("suggestWord", response.body().toString());
                    // The body is a string map: the text is under "message" on success and under
                    // "error" otherwise; a missing key gives null.
                    if (response.isSuccessful()) {
                        message = response.body().get("message");
                    } else {
                        Log.d("suggestWord", "Error: Code: " + response.code() + " Message: " + response.message());
                        message = response.body().get("error");
                    }
                }

                final String newMessage;
                if (message == null) {
                    newMessage = getString(R.string.operationWasUnsuccessful);
                } else {
                    newMessage = message;
                }
                // Showing the toast and dismissing the dialog touch views, so they are posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utilities.showToast(WordSuggestionActivity.this, newMessage, Toast.LENGTH_LONG);
                        progress.dismiss();
                    }
                });
            }
        };
        networkThread.setDaemon(true);
        networkThread.start();
    }

    public void showHelp(View v) {
        // HelpActivity gets its title and the name of the HTML help file to show through these
        // extras.
        Intent startIntent = new Intent(this, HelpActivity.class);
        startIntent.putExtra("EXTRA_TITLE", "راهنمای واج‌نوسی کلمات");
        startIntent.putExtra("EXTRA_HELP_FILE", "wordSuggestion.html");
        startActivity(startIntent);
    }
}
