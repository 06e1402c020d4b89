/*
 * Runs the dictation screen: it records 16 kHz PCM audio to a private raw file, watches for long
 * silence, posts the recording to a speech-recognition server on a background thread and inserts
 * the returned text, after number and punctuation rewriting, at the editor's cursor. Notes are
 * saved as HTML-converted files in an external-storage folder and can be opened, renamed, deleted
 * or shared from the navigation drawer. The UI thread and the worker threads share plain fields
 * such as recordingState, lastRequestFailed and serverCalendar, and every worker hands UI changes
 * back through runOnUiThread. retrieveUIComponents must run before setComponentsOnClickListener,
 * because the listeners attach to the views it looks up.
 */
package ir.solveno.asrclient.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pushpole.sdk.PushPole;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.ui.components.IranSansNoImeEditText;
import ir.solveno.asrclient.stubs.LocalServers;
import ir.solveno.asrclient.utils.AsrOutputProcessing;
import ir.solveno.asrclient.utils.ExceptionHandler;
import ir.solveno.asrclient.utils.NetworkChecker;
import ir.solveno.asrclient.utils.Permissions;
import ir.solveno.asrclient.utils.PrefManager;
import ir.solveno.asrclient.utils.RecordingWAV;
import ir.solveno.asrclient.utils.ServerSingleton;
import ir.solveno.asrclient.utils.Settings;
import ir.solveno.asrclient.utils.Tuple2;
import ir.solveno.asrclient.utils.User;
import ir.solveno.asrclient.utils.Utilities;
import ir.solveno.asrclient.utils.VoiceActivityDetector;
import ir.solveno.asrclient.utils.WordToNumber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Response;

public class MainActivity extends AppCompatActivity {


    private static final String TAG = "MainActivity";

    /**
     * Static copy of the application package name. retrieveUIComponents fills it in, so it stays
     * null until the first onCreate has run.
     */
    public static String PACKAGE_NAME;

    private IranSansNoImeEditText editAsrOutput;
    private TextView txtProcessingTime;
    private ImageButton btnRecordStop;
    private ImageButton btnPlayback;
    private ImageButton btnShare;
    private ImageButton btnEdit;
    private ImageButton btnRefresh;
    private ImageButton btnCopy;
    private Button btnInvitation;

    private Typeface iranSansTypeface = null;

    /**
     * Non-null only while playback started by startPlaying is active. stopPlaying and the playback
     * error path release it and set it back to null.
     */
    public MediaPlayer mediaPlayer = null;
    private DrawerLayout drawerLayout = null;
    private NavigationView navigationView = null;

    private TextView txtStatus, txtRecordTime, txtFileName = null;
    private CompoundButton switchPunctuation;
    private CompoundButton switchPoem;
    private CompoundButton switchNumbers;
    private CompoundButton switchDate;
    private CompoundButton switchPhone;
    /**
     * Name, with extension, of the note file under rootDir that save, delete and rename act on.
     * setOutputFileName keeps it in step with the text shown in txtFileName.
     */
    private String outputFileName = "";
    /**
     * True from a successful record click until processRecodedAudio clears it. stopRecordingPCM
     * stops the recorder only while this is true, so it must be called before processRecodedAudio.
     */
    private boolean recordingState = false;
    private boolean playingState = false;

    private VoiceActivityDetector voiceActivityDetector;
    private RecordingWAV recordingWAV = null;

    /**
     * Base path of the recording in app-private storage. Every use appends .raw, so the recorder,
     * playback and upload share one file, and each new recording overwrites it.
     */
    private String filePath = "";
    /**
     * Folder for saved notes in shared external storage. The recording itself never goes there.
     */
    private File rootDir = null;
    /**
     * Passed to both the recorder and the voice activity detector. The bytes-to-milliseconds
     * division in processRecodedAudio depends on this rate with 2 bytes per sample.
     */
    private static final int sampleRateInHz = 16000;
    //the length of each frame(window) for Voice activity detection
    private static final int vadWindowLengthMilliSec = 250;
    /**
     * Total-usage thresholds in seconds, indexed by the stored askedForVote count: 600 s, then 3,
     * 10, 40 and 100 hours. Once the count reaches 5, isTimeForAskedVoting never prompts again.
     */
    private static final long[] VOTE_USAGE = {600, 3 * 3600, 10 * 3600, 40 * 3600, 100 * 3600}; //In seconds
    private PrefManager prefManager = null;
    private Settings settings = null;
    /**
     * Both flags mirror switches that processRecodedAudio reads. The switch listeners keep at most
     * one of the two true.
     */
    private boolean replacePunctuation = false;
    private boolean poemRecognition = false;
    /**
     * Time in milliseconds of the back press that armed the exit. A second press within the
     * configured interval finishes the activity.
     */
    private long lastTimeOfBackKeyPressed = 0L;
    private TimingThread recordTimingThread = null;
    private TimingThread processTimingThread = null;
    private AlertDialog progressDialog;

    /**
     * Current colour state of the invitation button text. Only the prompting thread's UI posts
     * flip it.
     */
    private boolean colorIsBlue = true;
    /**
     * Editor text as of the last save or load. newNote and saveNote compare against it to detect
     * unsaved changes.
     */
    private String lastSavedAsrOutput = "";
    private String extension = ".doc";

    private Thread promptingThread = null;
    /**
     * Holds the device time until getServerTime's thread replaces it with the server time. Its day
     * of week keys the daily quota, so the device clock decides the day until the server answers.
     */
    private Calendar serverCalendar = Calendar.getInstance();
    private EndpointHelper endpointHelper;
    /**
     * Silence accumulated by the VAD callback since the last voiced window. It is reset to 0 at
     * every record start and on every voiced window.
     */
    private float idleTime = 0.0f;

    /**
     * Gates the refresh button: the last recording is re-sent only while this is true. Failures
     * set it. The punctuation and poem switches also set it, so the same audio can be recognised
     * again in the new mode.
     */
    private boolean lastRequestFailed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate started...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Installed before the rest of setup, so exceptions thrown later in setup or in worker
        // threads reach the app's handler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        prefManager = PrefManager.getInstance(this);
        settings = Settings.getInstance(this);

        voiceActivityDetector = new VoiceActivityDetector(sampleRateInHz, vadWindowLengthMilliSec);

        rootDir = new File(Environment.getExternalStorageDirectory(), "SolveNo" + File.separator + "Dictation");
        filePath = new File(getFilesDir(), "recorded_audio").getPath();

        Log.d(TAG, "Output file is: " + filePath);
        File f = new File(filePath + ".raw");
        if (f.exists()) {
            // This means the process was somehow interrupted or there was a problem in the last recording
            f.delete();
        }

        // Views must be looked up before setComponentsOnClickListener attaches listeners to them;
        // otherwise those fields are still null.
        retrieveUIComponents();
        setComponentsOnClickListener();

        // If registration is needed and the network is down, checkNetworkConnection has already
        // opened the no-internet screen and finished this one, so the rest of setup is skipped.
        // Otherwise the progress dialog is built before startEndpointHelper, because the task's
        // onPreExecute shows it.
        if (User.getInstance(this).needRegistration()) {
            boolean isNetworkOnline = checkNetworkConnection();
            if (!isNetworkOnline) {
                return;
            }
            progressDialog = Utilities.getProgressDialog(this, getResources().getString(R.string.pleaseWaitForTransferring));
            //need to send user identification params to server
            startEndpointHelper();
        }


        // These start on every launch that gets this far, whether or not registration was started
        // above.
        startPromptingThread();
        getServerTime();
        settings.updateFromServerAsync(MainActivity.this);


        // Reopens the note named in preferences. A read failure is only printed and leaves the
        // editor empty.
        File lastFileSaved = new File(rootDir, prefManager.getLastSavedFile());
        if (lastFileSaved.exists()) {
            try {
                loadFileContent(lastFileSaved);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Log.d(TAG, "MainActivity.onCreate finished.");
    }


    /**
     * Returns true when a network is connected. Otherwise it opens NoInternetActivity with this
     * screen as nextActivity, finishes this activity and returns false, so callers must abandon
     * their work on false.
     */
    private boolean checkNetworkConnection() {

        if (!NetworkChecker.getNetworkChecker().isNetworkConnected(MainActivity.this)) {

            Intent intent = new Intent(this, NoInternetActivity.class);
            intent.putExtra("nextActivity", "MainActivity");
            startActivity(intent);

            MainActivity.this.finish();
            return false;
        }
        return true;
    }

    /**
     * An AsyncTask instance can execute only once, so each start creates a new helper. A helper
     * that is still running is left alone, which keeps two waits from running together.
     * progressDialog must already exist, because onPreExecute shows it.
     */
    public void startEndpointHelper() {
        if (endpointHelper == null || endpointHelper.getStatus() != AsyncTask.Status.RUNNING) {
            Log.d(TAG, "startEndpointHelper is trying to start task.");
            this.endpointHelper = new EndpointHelper();
            endpointHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            Log.d(TAG, "startEndpointHelper finished.");
        }
    }

    /**
     * Looks up the views, applies the custom typeface to the toolbar title and the drawer menu,
     * sets a default file name and restores the five option switches from PrefManager. Share,
     * playback and refresh start disabled, and the editor starts non-focusable until the edit
     * button is pressed.
     */
    private void retrieveUIComponents() {

        PACKAGE_NAME = getApplicationContext().getPackageName();

        iranSansTypeface = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");

        drawerLayout = findViewById(R.id.drawer_layout);

        txtFileName = findViewById(R.id.txtFileName);
        editAsrOutput = findViewById(R.id.editAsrOutput);
        txtStatus = findViewById(R.id.txtStatus);
        txtRecordTime = findViewById(R.id.txtRecordTime);
        txtProcessingTime = findViewById(R.id.txtProcessingTime);
        btnRecordStop = findViewById(R.id.btnRecordStop);
        btnPlayback = findViewById(R.id.btnPlayback);
        btnShare = findViewById(R.id.btnShare);
        btnRefresh = findViewById(R.id.btnRefresh);
        btnCopy = findViewById(R.id.btnCopy);
        btnEdit = findViewById(R.id.btnEdit);
        btnInvitation = findViewById(R.id.btnInvitation);

        btnShare.setEnabled(false);

        btnPlayback.setEnabled(false);

        btnRefresh.setEnabled(false);

        editAsrOutput.setFocusable(false);
        editAsrOutput.setCursorVisible(false);
        editAsrOutput.clearFocus();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar creates its title TextView internally, so the loop finds it by matching each
        // child's text against the title and stops at the first match.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                CharSequence t = tv.getText();
                if (t.equals(toolbar.getTitle())) {
                    tv.setTypeface(iranSansTypeface);
                    break;
                }
            }
        }


        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();

        // Only top-level items are visited here; applyFontToMenuItem descends into submenus
        // itself.
        for (int menuItemNum = 0; menuItemNum < menu.size(); menuItemNum++) {
            applyFontToMenuItem(menu.getItem(menuItemNum));
        }


        setOutputFileName();

        replacePunctuation = prefManager.getPunctuation();

        // Each option switch is the action view of its drawer item, and the casts assume the menu
        // layout supplies CompoundButton action views. No listeners are attached yet, so restoring
        // the checked states here triggers none of their side effects.
        MenuItem item = menu.findItem(R.id.nav_punctuation);
        switchPunctuation = (CompoundButton) item.getActionView();
        switchPunctuation.setChecked(replacePunctuation);

        poemRecognition = prefManager.getPoem();
        item = menu.findItem(R.id.nav_poem);
        switchPoem = (CompoundButton) item.getActionView();
        switchPoem.setChecked(poemRecognition);

        item = menu.findItem(R.id.nav_numbers);
        switchNumbers = (CompoundButton) item.getActionView();
        switchNumbers.setChecked(prefManager.getNumbers());

        item = menu.findItem(R.id.nav_date);
        switchDate = (CompoundButton) item.getActionView();
        switchDate.setChecked(prefManager.getDate());

        item = menu.findItem(R.id.nav_phone);
        switchPhone = (CompoundButton) item.getActionView();
        switchPhone.setChecked(prefManager.getPhone());

    }

    /**
     * Fetches the server time in milliseconds on a daemon thread and stores it in serverCalendar.
     * An unsuccessful response, an empty body or any exception falls back to the device clock. The
     * write happens off the UI thread, so a reader may still see the earlier value.
     */
    private void getServerTime() {
        Thread getServerTime = new Thread() {
            public void run() {
                try {
                    // Retrofit's execute blocks until the response arrives, which is why this runs
                    // on its own thread.
                    retrofit2.Call<Long> call = ServerSingleton.getInstance().getDictationService().getTime(User.getInstance(MainActivity.this).getId());
                    Response<Long> r = call.execute();
                    if (r.isSuccessful() && (r.body() != null)) {
                        Date serverDate = new Date(r.body());
                        MainActivity.this.serverCalendar.setTime(serverDate);
                        Log.d("getServerTime", "Server time is: " + serverDate);
                    } else {
                        MainActivity.this.serverCalendar.setTime(new Date());
                        Log.d("getServerTime", "Error: Code: " + r.code()
                                + " Message: " + r.message());
                    }

                } catch (Exception e) {
                    MainActivity.this.serverCalendar.setTime(new Date());
                    Log.e("getServerTime", Utilities.getStackTrace(e));
                }
            }
        };
        getServerTime.setDaemon(true);
        getServerTime.start();
    }

    private void setComponentsOnClickListener() {
        setBtnRecordStopOnClickListener();

        setBtnPlaybackOnClickListener();

        setBtnRefreshOnClickListener();

        setBtnShareOnClickListener();

        setBtnCopyOnClickListener();

        setPunctuationOnCheckedChangeListener();
        setPoemOnCheckedChangeListener();
        setNumbersOnCheckedChangeListener();
        setPhoneOnCheckedChangeListener();
        setDateOnCheckedChangeListener();

        setBtnEditOnClickListener();

        setBtnInvitationOnClickListener();

        setNavigationItemSelectedListener();

        setTxtFileNameOnClickListener();
    }

    /**
     * Initialises the push library, then switches the invitation button between red and blue every
     * 4 s. After 300000 ms (five minutes) it hides the button and exits. An interrupt ends the
     * loop at the loop test, or through the exception thrown by sleep, which the empty catch
     * absorbs.
     */
    private void startPromptingThread() {
        promptingThread = new Thread() {
            public void run() {
                try {
                    PushPole.initialize(MainActivity.this, false);

                    long promptingStarted = new Date().getTime();

                    while (!isInterrupted()) {
                        long now = new Date().getTime();
                        // Elapsed time is checked before sleeping, so the button can be hidden up
                        // to 4 s after the five-minute mark.
                        if (now - promptingStarted > 300000) {
                            MainActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    btnInvitation.setVisibility(View.GONE);
                                }
                            });
                            break;
                        }

                        Thread.sleep(4000);
                        MainActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                if (colorIsBlue) {
                                    btnInvitation.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                                    colorIsBlue = false;
                                } else {
                                    btnInvitation.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
                                    colorIsBlue = true;
                                }
                            }
                        });
                    }

                } catch (Exception err) {
                }
            }
        };
        promptingThread.setDaemon(true);
        promptingThread.start();
    }

    /**
     * Checking punctuation unchecks poem. That setChecked(false) fires the poem listener's
     * unchecked branch, which only clears poem state, so the two modes stay exclusive without
     * looping.
     */
    private void setPunctuationOnCheckedChangeListener() {
        switchPunctuation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    replacePunctuation = true;
                    prefManager.setPunctuation(true);
                    switchPoem.setChecked(false);
                    poemRecognition = false;
                    prefManager.setPoem(false);
                    Log.d(TAG, "PunctuationOnCheckedChanged is checked");
                } else {
                    replacePunctuation = false;
                    prefManager.setPunctuation(false);
                    Log.d(TAG, "PunctuationOnCheckedChanged is NOT checked");
                }

                // Marks the last request as retryable, so refresh can resend the same recording
                // under the new mode.
                lastRequestFailed = true;
            }
        });
    }

    /**
     * Mirror of the punctuation listener: turning poem on turns punctuation off, and
     * processRecodedAudio then chooses the poem endpoint.
     */
    private void setPoemOnCheckedChangeListener() {
        switchPoem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    poemRecognition = true;
                    prefManager.setPoem(true);
                    switchPunctuation.setChecked(false);
                    replacePunctuation = false;
                    prefManager.setPunctuation(false);
                    Log.d(TAG, "PoemOnCheckedChanged is checked");
                } else {
                    poemRecognition = false;
                    prefManager.setPoem(false);
                    Log.d(TAG, "PoemOnCheckedChanged is NOT checked");
                }

                lastRequestFailed = true;

            }
        });
    }

    /**
     * Only persists the choice. processRecodedAudio reads the numbers, date and phone flags from
     * PrefManager on every request, so a change applies to the next recognition.
     */
    private void setNumbersOnCheckedChangeListener() {
        switchNumbers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    prefManager.setNumbers(true);
                    switchNumbers.setChecked(true);
                    Log.d(TAG, "setNumbersOnCheckedChangeListener is checked");
                } else {
                    prefManager.setNumbers(false);
                    Log.d(TAG, "setNumbersOnCheckedChangeListener is NOT checked");
                }
            }
        });
    }

    /**
     * Persists the date option, which WordToNumber reads in processRecodedAudio on the next
     * request.
     */
    private void setDateOnCheckedChangeListener() {
        switchDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    prefManager.setDate(true);
                    switchDate.setChecked(true);
                    Log.d(TAG, "setNumbersOnCheckedChangeListener is checked");
                } else {
                    prefManager.setDate(false);
                    Log.d(TAG, "setNumbersOnCheckedChangeListener is NOT checked");
                }
            }
        });
    }

    /**
     * Persists the phone option, which WordToNumber reads in processRecodedAudio on the next
     * request.
     */
    private void setPhoneOnCheckedChangeListener() {
        switchPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    prefManager.setPhone(true);
                    switchPhone.setChecked(true);
                    Log.d(TAG, "setNumbersOnCheckedChangeListener is checked");
                } else {
                    prefManager.setPhone(false);
                    Log.d(TAG, "setNumbersOnCheckedChangeListener is NOT checked");
                }
            }
        });
    }


    /**
     * Works depth-first: submenu items are restyled before the parent's own title. Each title is
     * rewrapped in a span that carries the IRANSans typeface across its whole length. A null item
     * is ignored.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        if (mi == null)
            return;
        SubMenu sm = mi.getSubMenu();
        if (sm != null && sm.size() > 0) {
            for (int i = 0; i < sm.size(); i++) {
                MenuItem child = sm.getItem(i);
                applyFontToMenuItem(child);
            }
        }
        final SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", iranSansTypeface), 0, mNewTitle.length(), Spannable
                .SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Option items toggle their switch, which runs that switch's listener. The other items open
     * help, note or contact actions. Every selection closes the drawer on the end side, the side
     * the home button opens, and returns true to mark the item handled.
     */
    private void setNavigationItemSelectedListener() {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.nav_punctuation:
                                switchPunctuation.setChecked(!switchPunctuation.isChecked());
                                break;
                            case R.id.nav_dictionary:
                                showHelp("راهنمای علائم نگارشی", "punctuation.html");
                                break;

                            case R.id.nav_numbering_help:

                                showHelp("راهنمای تایپ رقمی", "numbering.html");
                                break;
                            case R.id.nav_poem:
                                switchPoem.setChecked(!switchPoem.isChecked());
                                break;
                            case R.id.nav_word_suggestion:
                                startActivity(new Intent(MainActivity.this, WordSuggestionActivity.class));
                                break;

                            case R.id.nav_numbers:
                                switchNumbers.setChecked(!switchNumbers.isChecked());
                                break;

                            case R.id.nav_phone:
                                switchPhone.setChecked(!switchPhone.isChecked());
                                break;

                            case R.id.nav_date:
                                switchDate.setChecked(!switchDate.isChecked());
                                break;

                            case R.id.nav_new:
                                newNote();
                                break;
                            case R.id.nav_save:
                                // Manual save, so the empty and unchanged toasts and the
                                // permission prompt are all shown when they apply.
                                saveNote(false, false);
                                break;
                            case R.id.nav_open:
                                openFile();
                                break;
                            case R.id.nav_delete:
                                deleteOutputFile();
                                break;
                            case R.id.nav_send:
                                sendFile();
                                break;

                            case R.id.nav_telegram:
                                telegramContact(false);
                                break;

                            case R.id.nav_telegram_channel:
                                telegramContact(true);
                                break;

                            case R.id.nav_email:
                                emailContact();
                                break;

                            case R.id.nav_rate:
                                rateApplication();
                                break;

                            case R.id.nav_shareApp:
                                shareAppInTextFormat();
                                break;
                        }
                        // close drawer when item is tapped
                        drawerLayout.closeDrawer(GravityCompat.END);

                        return true;
                    }
                });
    }

    /**
     * One button toggles between start and stop. The permission and network checks run on every
     * click, stop included, and a missing network finishes this screen through
     * checkNetworkConnection.
     */
    private void setBtnRecordStopOnClickListener() {
        btnRecordStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //check permission
                if (!Permissions.isRecordAudioPermissionGranted(MainActivity.this)) {
                    // Type 2 makes permissionPromptDialog request the record-audio permission.
                    permissionPromptDialog(getString(R.string.askRecordAudioTitle), getString(R.string.askRecordAudioMessage), 2);
                    return;
                }

                if (!checkNetworkConnection()) {
                    return;
                }


                if (!recordingState) {

                    // Usage is stored per day of week in seconds, and the quota comes in minutes.
                    // With a 10-minute quota, recording is refused once that day's usage reaches
                    // 600 s.
                    int quotaUsage = prefManager.getQuotaUsage(serverCalendar.get(Calendar.DAY_OF_WEEK));
                    int remainingQuota = settings.getFreeDictationQuotaMinutes();
                    if (quotaUsage >= (remainingQuota * 60)) {
                        String message = String.format(Locale.getDefault(), getString(R.string.noMoreFreeQuota), Utilities.normalizeDigits("" + remainingQuota));
                        Utilities.showToast(MainActivity.this, message, (Toast.LENGTH_LONG));
                        txtStatus.setText("");
                        txtStatus.append("اتمام سهمیه\u200cی روزانه");
                        return;
                    }


                    // Silence tracking restarts for each recording, so idle time left over from
                    // the previous one cannot stop this one early.
                    idleTime = 0;
                    voiceActivityDetector.reset();

                    // Output actions stay disabled while recording. processRecodedAudio or the
                    // error paths turn them back on.
                    btnShare.setEnabled(false);
                    btnPlayback.setEnabled(false);
                    btnRefresh.setEnabled(false);
                    lastRequestFailed = false;
                    btnEdit.setEnabled(false);

                    txtStatus.setText("");
                    txtStatus.append("در حال ضبط صدا …");
                    txtRecordTime.setText("۰");
                    recordingState = true;

                    try {
                        startRecordingPCM();

                        Drawable myIcon = getResources().getDrawable(R.drawable.stop_rec);
                        btnRecordStop.setImageDrawable(myIcon);

                        recordTimingThread = new TimingThread("record timing", txtRecordTime);
                        recordTimingThread.start();
                    } catch (Exception e) {
                        Log.e(TAG, Utilities.getStackTrace(e));

                        txtStatus.setText("");
                        txtStatus.append("خطا در ضبط صدا");
                        Utilities.showToast(getApplicationContext(), getString(R.string.operationWasUnsuccessful));

                        // The recorder failed to start, so recordingState is reverted and the next
                        // click tries to start again instead of stopping.
                        recordingState = false;
                        btnShare.setEnabled(true);
                        btnEdit.setEnabled(true);
                    }
                } else {
                    Drawable myIcon = getResources().getDrawable(R.drawable.record);
                    btnRecordStop.setImageDrawable(myIcon);

                    // stopRecordingPCM must come first: it stops the recorder only while
                    // recordingState is still true, and processRecodedAudio sets it to false.
                    try {
                        stopRecordingPCM();
                        processRecodedAudio();
                    } catch (Exception e) {
                        Log.e(TAG, Utilities.getStackTrace(e));

                        txtStatus.setText("");
                        txtStatus.append("خطا در پردازش صدا");
                        Utilities.showToast(getApplicationContext(), getString(R.string.operationWasUnsuccessful));

                        // The recording file is still on disk, so refresh is enabled and the
                        // request marked failed to allow a retry.
                        recordingState = false;
                        btnShare.setEnabled(true);
                        btnPlayback.setEnabled(true);
                        btnRefresh.setEnabled(true);
                        lastRequestFailed = true;
                        btnEdit.setEnabled(true);
                    }
                }
            }
        });

    }

    /**
     * Copies the editor text to the clipboard as plain text. Null or whitespace-only text is
     * silently ignored.
     */
    private void setBtnCopyOnClickListener() {

        btnCopy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (editAsrOutput.getText() == null) {
                        return;
                    }
                    String message = editAsrOutput.getText().toString();

                    if (message.trim().length() == 0) {
                        return;
                    }
                    ClipboardManager clipboard = (ClipboardManager)
                            getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("متن تایپ شده", message);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Utilities.showToast(MainActivity.this, "متن کپی شد", Toast.LENGTH_SHORT);
                    }
                } catch (Exception err) {
                    Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                }

            }
        });

    }

    /**
     * Opens an external store page in a viewer app. If no app can handle it, the exception becomes
     * a failure toast.
     */
    private void setBtnInvitationOnClickListener() {

        btnInvitation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Intent call_activity_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/edu.sharif.spl.splrecordingapp/?l=fa"));
                    startActivity(call_activity_intent);
                } catch (Exception err) {
                    Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                }
            }
        });

    }

    /**
     * Forces the soft keyboard open and makes the editor focusable. onPause reverses the
     * focusability, so each return to the screen needs another edit click.
     */
    private void setBtnEditOnClickListener() {

        btnEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService
                            (Context.INPUT_METHOD_SERVICE);

                    if (imm != null) {
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                        editAsrOutput.setFocusableInTouchMode(true);
                        editAsrOutput.setCursorVisible(true);
                        editAsrOutput.requestFocus(); //to trigger the soft input
                    }
                } catch (Exception err) {
                    Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                }

            }
        });

    }

    /**
     * Shares the editor text through a chooser. Empty or whitespace-only text does nothing.
     */
    private void setBtnShareOnClickListener() {

        btnShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (editAsrOutput.getText() == null) {
                        return;
                    }
                    String message = editAsrOutput.getText().toString();

                    if (message.trim().length() == 0) {
                        return;
                    }

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(sendIntent, MainActivity.this.getString(R.string.shareUsing)));
                } catch (Exception err) {
                    Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                }

            }
        });

    }

    /**
     * Shares a fixed promotional message from resources, not a file.
     */
    public void shareAppInTextFormat() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareAppMessage));
            startActivity(Intent.createChooser(sendIntent, getString(R.string.shareAppTitle)));
        } catch (Exception err) {
            Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
        }

    }

    /**
     * Renaming can move the saved file under rootDir, so it needs write permission. Without it the
     * user is asked for permission (type 1).
     */
    private void setTxtFileNameOnClickListener() {
        txtFileName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (Permissions.isWriteExternalStoragePermissionGranted(MainActivity.this)) {
                        renameFileDialog();
                    } else {
                        permissionPromptDialog(getString(R.string.askWriteExternalStorageTitle), getString(R.string.askWriteExternalStorageMessage), 1);
                    }
                } catch (Exception err) {
                    Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                }

            }
        });
    }

    private void setOutputFileName() {
        setOutputFileName(null);
    }

    /**
     * Null or empty input generates a default of the form Speech_yyyyMMdd_HHmmss plus the
     * extension. Locale.ENGLISH keeps the digits Latin whatever the device locale. The result is
     * also shown in txtFileName.
     */
    private void setOutputFileName(String outputFileName) {
        if ((outputFileName == null) || (outputFileName.isEmpty())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.ENGLISH);
            this.outputFileName = "Speech_" + format.format(new Date()) + extension;
        } else {
            this.outputFileName = outputFileName;
        }

        txtFileName.setText(this.outputFileName);
    }

    /**
     * Clearing lastSavedAsrOutput together with the text keeps the two equal, so a blank note
     * counts as unchanged.
     */
    private void resetAsrOutput() {
        editAsrOutput.setText("");
        lastSavedAsrOutput = "";
    }


    /**
     * Text that differs from lastSavedAsrOutput leads to the save prompt. Otherwise a fresh file
     * name and an empty editor are set at once.
     */
    private void newNote() {
        try {

            if (editAsrOutput.getText() == null) {
                return;
            }

            if (editAsrOutput.getText().toString().compareTo(lastSavedAsrOutput) != 0) {
                saveNoteDialog();
            } else {
                setOutputFileName();
                resetAsrOutput();
            }
        } catch (Exception err) {
            Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
        }
    }


    /**
     * resetAfterSave starts a new note after a successful write. autoSave, used after each
     * recognition, suppresses the empty and unchanged toasts and the permission prompt, so
     * background saves stay silent when storage is unavailable. Text is written through
     * Utilities.convertToHtml, and the file name is stored so onCreate can reopen it.
     */
    private void saveNote(boolean resetAfterSave, boolean autoSave) {
        try {

            if (editAsrOutput.getText() == null) {
                return;
            }

            String asrOutput = editAsrOutput.getText().toString();

            if (asrOutput.length() == 0) {
                if (!autoSave) {
                    Utilities.showToast(MainActivity.this, "متنی برای ذخیره کردن وجود ندارد!", Toast.LENGTH_SHORT);
                }
                return;
            }

            // Identical text is not rewritten, so an unchanged note causes no file write.
            if (asrOutput.compareTo(lastSavedAsrOutput) == 0) {
                if (!autoSave) {
                    Utilities.showToast(MainActivity.this, "متن تایپ شده از آخرین ذخیره تغییری نکرده است!", Toast.LENGTH_SHORT);
                }
                return;
            }


            if (Permissions.isWriteExternalStoragePermissionGranted(MainActivity.this)) {

                if (!rootDir.isDirectory()) {
                    if (!rootDir.mkdirs()) {
                        throw new IOException("Cannot create root directory.");
                    }
                }
                File f = new File(rootDir, outputFileName);
                // Existence is sampled before writing. The first save of a new file therefore
                // shows the normal success toast, even when automatic, and later automatic saves
                // show the auto-save toast.
                boolean exist = f.exists();
                Utilities.saveToFile(f, Utilities.convertToHtml(asrOutput));
                prefManager.setLastSavedFile(outputFileName);
                lastSavedAsrOutput = asrOutput;

                if (autoSave && exist) {
                    Utilities.showToast(MainActivity.this, getString(R.string.autoSaveWasSuccessful), Toast.LENGTH_SHORT);
                } else {
                    Utilities.showToast(MainActivity.this, getString(R.string.saveWasSuccessful));
                }

                if (resetAfterSave) {
                    setOutputFileName();
                    resetAsrOutput();
                }
            } else {

                if (!autoSave) {
                    permissionPromptDialog(getString(R.string.askWriteExternalStorageTitle) ,
                            getString(R.string.askWriteExternalStorageMessage), 1);
                }
            }
        } catch (Exception err) {
            Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
        }
    }


    /**
     * Checks permission first, then whether the current note was ever saved. Only an existing file
     * leads to the confirmation dialog.
     */
    private void deleteOutputFile() {
        try {
            if (Permissions.isWriteExternalStoragePermissionGranted(MainActivity.this)) {
                File noteFile = new File(rootDir, outputFileName);
                if (!noteFile.exists()) {
                    Utilities.showToast(MainActivity.this, "هنوز فایل را ذخیره نکرده\u200cاید و نیازی به حذف کردن آن نیست!", Toast.LENGTH_SHORT);
                    return;
                }
                deleteFileDialog();
            } else {
                permissionPromptDialog(getString(R.string.askWriteExternalStorageTitle) ,
                        getString(R.string.askWriteExternalStorageMessage), 1);
            }
        } catch (Exception err) {
            Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
        }
    }

    /**
     * Listing notes reads rootDir, so write permission is required before the dialog opens; type 1
     * asks for it.
     */
    private void openFile() {
        try {
            if (Permissions.isWriteExternalStoragePermissionGranted(MainActivity.this)) {
                openNoteDialog();
            } else {
                permissionPromptDialog(getString(R.string.askWriteExternalStorageTitle) ,
                        getString(R.string.askWriteExternalStorageMessage), 1);
            }
        } catch (Exception err) {
            Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
        }
    }


    /**
     * Same permission gate as openFile, followed by the note picker for sharing.
     */
    private void sendFile() {
        try {
            if (Permissions.isWriteExternalStoragePermissionGranted(MainActivity.this)) {
                sendNoteDialog();
            } else {
                permissionPromptDialog(getString(R.string.askWriteExternalStorageTitle),
                        getString(R.string.askWriteExternalStorageMessage), 1);
            }
        } catch (Exception err) {
            Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
        }
    }


    /**
     * Copies the installed APK into an external cache folder and shares it through the
     * FileProvider as a content URI. The copy is refreshed only when it is missing or smaller than
     * the installed APK, so repeat shares reuse it.
     */
    private void shareApplication() {
        try {
            String apkFilePath = getApplicationContext().getApplicationInfo().sourceDir;
            File file = new File(apkFilePath);

            File outputDir = new File(getExternalCacheDir() + "/ExtractedApk");
            if (!outputDir.isDirectory()) {
                if (!outputDir.mkdirs()) {
                    throw new IOException("Cannot create output tmp directory.");
                }
            }

            String apkFileName = "/SolveNoDictation_1.3.8 G.apk";
            File outputFile = new File(outputDir.getPath() + apkFileName);

            if (!outputFile.exists() || file.length() > outputFile.length()) {
                InputStream in = new FileInputStream(file);
                OutputStream out = new FileOutputStream(outputFile);

                byte[] buf = new byte[1024];
                int len;
                // Copies in 1 KB chunks until read stops returning bytes; both streams are closed
                // after the loop.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
                Log.d("shareApplication", "File copied.");
            }

            Intent share = new Intent(Intent.ACTION_SEND);
            Uri apkURI = FileProvider.getUriForFile(this, "ir.solveno.asrclient.provider", outputFile);
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, apkURI);
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.sendApkExtraText));
            startActivity(Intent.createChooser(share, getString(R.string.title_share_app)));
        } catch (Exception err) {
            Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
        }
    }


    /**
     * Any exception from the package lookup, such as an unknown name, counts as not installed.
     */
    private boolean isPackageInstalled(String packagename) {
        try {
            getPackageManager().getPackageInfo(packagename, 1);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tries the store's market scheme first and falls back to the web store page when no activity
     * handles it.
     */
    private void rateApplication() {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException ignored) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Opens a chooser for a mailto link with a preset subject. Failures become a toast.
     */
    private void emailContact() {
        try {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("mailto:feedback@mail.example?subject=SolveNo dictation feedback"));

            startActivity(Intent.createChooser(emailIntent, getString(R.string.title_send_email)));
        } catch (Exception err) {
            Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
        }
    }


    /**
     * Opens the support account or, when isChannel is set, the channel, through the messenger's
     * resolve link. If that messenger package is not installed, a toast explains this instead.
     */
    private void telegramContact(boolean isChannel) {
        try {
            String value = "sample_support";
            if (isChannel) {
                value = "sample_channel";
            }

            if (isPackageInstalled("org.telegram.messenger")) {
                Intent sendTgIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=" + value));
                startActivity(sendTgIntent);
            } else {

                int strId = R.string.telegramIsNotInstalled;
                if (isChannel) {
                    strId = R.string.telegramIsNotInstalledChannel;
                }
                Utilities.showToast(MainActivity.this, getString(strId), Toast.LENGTH_LONG);
            }
        } catch (Exception err) {
            Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
        }
    }

    /**
     * askedForVote indexes VOTE_USAGE. With a count of 1, the prompt returns once total usage
     * exceeds 10800 s (3 h). Counts at or past the array length never prompt.
     */
    private boolean isTimeForAskedVoting(int askedForVote) {
        if (askedForVote >= VOTE_USAGE.length) {
            return false;
        }

        return prefManager.getTotalQuotaUsage() > VOTE_USAGE[askedForVote];
    }

    /**
     * While a vote prompt is due, each back press shows it instead of exiting. Otherwise leaving
     * needs two presses within the configured interval. With 2 s, a press 1500 ms after the arming
     * press finishes, while one after 2500 ms only re-arms and repeats the hint.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "BACK key was detected by onBackPressed.");

        if (isTimeForAskedVoting(prefManager.getAskedForVote())) {
            voteDialog();
        } else {
            long currentTime = new Date().getTime();
            int secondsBetweenTwoBackKeys = settings.getSecondsBetweenTwoBackKeys();
            if (currentTime - lastTimeOfBackKeyPressed > (secondsBetweenTwoBackKeys * 1000)) {
                lastTimeOfBackKeyPressed = currentTime;
                Utilities.showToast(MainActivity.this, getString(R.string.pleasePressBackKeyAgain));
            } else {
                try {
                    // Stops the timers and the blinking thread before finishing; onDestroy stops
                    // any active recording.
                    promptingThread.interrupt();

                    if (recordTimingThread != null) {
                        recordTimingThread.interrupt();
                    }

                    if (processTimingThread != null) {
                        processTimingThread.interrupt();
                    }
                } catch (Exception err) {
                    //Do nothing
                }

                finish();
            }
        }
    }


    /**
     * Inserts the recognized text at the cursor (replacing any selection) and auto-saves the note.
     *
     * @param asrOutput
     */
    private void insertTextToAsrOutput(String asrOutput) {

        // Selection bounds can be -1 when the editor has no selection, so they are clamped to 0,
        // and min/max handles a selection made backwards. A trailing space is added unless the
        // output already ends in a space or newline, so "hello" is inserted as "hello " and the
        // next result does not run into it.
        int start = Math.max(editAsrOutput.getSelectionStart(), 0);
        int end = Math.max(editAsrOutput.getSelectionEnd(), 0);

        String textToInsert = asrOutput;

        if (!asrOutput.endsWith(" ") && (!asrOutput.endsWith("\n"))) {
            textToInsert = asrOutput + " ";
        }

        // A null Editable skips both the insert and the automatic save.
        if (editAsrOutput.getText() != null) {
            editAsrOutput.getText().replace(Math.min(start, end), Math.max(start, end),
                    textToInsert, 0, textToInsert.length());
            saveNote(false, true);
        }

    }

    /**
     * Sends the current raw recording to the server on a daemon thread and inserts the recognised
     * text. It runs after a recording stops and also from refresh, which reuses the same file. The
     * record button stays disabled until the thread reports success or failure, and each exit path
     * turns it back on through the UI thread.
     */
    private void processRecodedAudio() {

        recordingState = false;
        btnShare.setEnabled(true);
        btnPlayback.setEnabled(true);
        btnEdit.setEnabled(false);
        lastRequestFailed = false;
        btnRefresh.setEnabled(false);
        btnRecordStop.setEnabled(false);

        // The timer is created here but started only after the worker's length check. The finally
        // block interrupts it in every case.
        processTimingThread = new TimingThread("process thread", txtProcessingTime);
        txtProcessingTime.setText("۰");

        txtStatus.setText("");
        txtStatus.append("شروع پردازش");

        long userId = User.getInstance(this).getId();

        // Poem mode selects a different server path. Punctuation mode keeps the default path and
        // rewrites the text on the device afterwards.
        String endPoint = "asr";

        if (poemRecognition) {
            endPoint = "poem";
        }

        final String serverAddress = String.format(Locale.ENGLISH, "https://asr.example/%s?endofspeech=false&" +
                "userId=%d", endPoint, userId);

        final Thread httpServerThread = new Thread() {
            public void run() {
                try {
                    // Check the network connection to be sure the server is alive
                    if (!NetworkChecker.pingTheServer(MainActivity.this)) {
                        // Server unreachable: the recording is kept and the request is marked
                        // failed, so refresh can retry.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Utilities.showToast(getApplicationContext(), getString(R.string.serverIsNotAccessible), 1);
                                MainActivity.this.btnEdit.setEnabled(true);
                                MainActivity.this.btnPlayback.setEnabled(true);
                                MainActivity.this.btnRecordStop.setEnabled(true);
                                lastRequestFailed = true;
                                btnRefresh.setEnabled(true);
                                txtStatus.setText("");
                                txtStatus.append("عدم دسترسی به سرور");
                            }
                        });
                        return;
                    }

                    Thread.sleep(100);

                    byte[] audioData = Utilities.readWavFile(filePath + ".raw");
                    final int wavDuration = audioData.length / 32;   // duration in ms: the audio is PCM with 16,000 sample/sec and 2 bytes per sample

                    // For example, 16000 bytes give 500 ms and are sent, while 15968 bytes give
                    // 499 ms and are rejected with refresh enabled.
                    if (wavDuration < 500) {
                        //Too short audio, no need to lose time and send it to server
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Utilities.showToast(getApplicationContext(), getString(R.string.tooShortAudio), 1);
                                MainActivity.this.btnEdit.setEnabled(true);
                                MainActivity.this.btnPlayback.setEnabled(true);
                                MainActivity.this.btnRecordStop.setEnabled(true);
                                lastRequestFailed = true;
                                btnRefresh.setEnabled(true);
                                txtStatus.setText("");
                                txtStatus.append("کوتاهی طول گفتار");
                            }
                        });
                        return; // return from this thread if it is too short
                    }
                    Log.d(TAG, "Start recognition with audio duration (ms): " + wavDuration);
                    // Started only here, so attempts that are too short or cannot reach the server
                    // never show a processing count.
                    MainActivity.this.processTimingThread.start();

                    MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");
                    RequestBody body = RequestBody.create(MEDIA_TYPE, audioData);
                    Request request = new Request.Builder()
                            .url(serverAddress)
                            .post(body)
                            .build();

                    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Timeouts scale with audio length: a 3000 ms recording gets a 60 s write
                    // timeout and a 15 s read timeout, while connecting always gets 4 s. A timeout
                    // surfaces as an InterruptedIOException and is reported as taking too long.
                    builder.connectTimeout(4, TimeUnit.SECONDS);
                    builder.writeTimeout((wavDuration * 20), TimeUnit.MILLISECONDS);
                    builder.readTimeout((wavDuration * 5), TimeUnit.MILLISECONDS);

                    // These hooks only update the status text. They run on OkHttp's call thread,
                    // so each change is posted to the UI thread.
                    final EventListener listener = new EventListener() {
                        private long startTime;

                        @Override
                        public void connectionAcquired(Call call, Connection connection) {
                            Log.d("MyEvents", "connectionAcquired");
                            startTime = (new Date()).getTime();


                            runOnUiThread(new Runnable() {
                                public void run() {
                                    txtStatus.setText("");
                                    txtStatus.append("در حال ارسال …");
                                }
                            });

                        }

                        @Override
                        public void requestBodyEnd(Call call, long byteCount) {
                            // Upload time is measured from connection acquisition. An upload
                            // slower than 10 s delays the waiting status by a seventh of that
                            // time, so 14000 ms delays it by 2000 ms. Faster uploads switch the
                            // status immediately.
                            long time = (new Date()).getTime() - startTime;
                            Log.d("MyEvents", "requestBodyEnd");
                            if (time > 10000) {
                                final long t7 = time / 7;
                                Thread changeStatus = new Thread() {
                                    public void run() {
                                        try {
                                            Thread.sleep(t7);
                                            Log.d("MyEvents", "requestBodyEnd=>changeStatus");
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    txtStatus.setText("");
                                                    txtStatus.append("در انتظار پاسخ …");
                                                }
                                            });
                                        } catch (Exception ignored) {

                                        }
                                    }
                                };
                                changeStatus.start();
                            } else {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        txtStatus.setText("");
                                        txtStatus.append("در انتظار پاسخ …");
                                    }
                                });
                            }
                        }

                    };
                    builder.eventListener(listener);
                    builder.addInterceptor(LocalServers.interceptor());

                    OkHttpClient httpClient = builder.build();

                    runOnUiThread(new Runnable() {
                        public void run() {
                            txtStatus.setText("");
                            txtStatus.append("در حال اتصال …");
                        }
                    });
                    //run the request and get the response from the server
                    okhttp3.Response response = httpClient.newCall(request).execute();
                    if (!response.isSuccessful()) {
                        throw new IOException("Error : " + response);
                    }

                    // Integer division, so a 2999 ms recording is charged as 2 s of usage.
                    final int durationInSec = wavDuration / 1000;

                    Log.d(TAG, "httpServer response: " + response);
                    // The body string is read once. A null result from extractAsrOutput is treated
                    // as a recognition error on the server.
                    String body2 = response.body().string();
                    Log.d(TAG, "httpServer response body: " + body2);
                    final String asrOutput = AsrOutputProcessing.extractAsrOutput(body2);

                    if (asrOutput == null) {
                        //Error occurred in server
                        runOnUiThread(new Runnable() {
                            public void run() {
                                MainActivity.this.btnEdit.setEnabled(true);
                                btnPlayback.setEnabled(true);
                                btnRecordStop.setEnabled(true);
                                txtStatus.setText("");
                                lastRequestFailed = true;
                                btnRefresh.setEnabled(true);
                                txtStatus.append("خطا در پردازش صدا");
                                Utilities.showToast(getApplicationContext(), getString(R.string.errorInProcessingUtterance), 1);
                            }
                        });
                        return;
                    }

                    // Usage is reported and charged only after a successful extraction, so failed
                    // attempts cost no quota. The charge goes to serverCalendar's day of week.
                    ServerSingleton.getInstance().sendUsage(MainActivity.this, durationInSec, asrOutput);

                    prefManager.updateQuotaUsage(serverCalendar.get(Calendar.DAY_OF_WEEK), durationInSec);

                    // The numbers, date and phone flags come from preferences at request time.
                    // Punctuation uses the in-memory flag, so toggling it before a refresh changes
                    // the result.
                    String wordOutput = new WordToNumber(prefManager.getNumbers(), prefManager.getDate(), prefManager.getPhone()).convert(asrOutput);
                    final String finalOutput = replacePunctuation ? AsrOutputProcessing.correctPunctuations(wordOutput) : wordOutput;

                    // Playback is not turned on here because processRecodedAudio already enabled
                    // it before the request.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            MainActivity.this.btnEdit.setEnabled(true);
                            MainActivity.this.btnRefresh.setEnabled(true);
                            MainActivity.this.btnRecordStop.setEnabled(true);
                            txtStatus.setText("");
                            txtStatus.append("اتمام پردازش");
                            insertTextToAsrOutput(finalOutput);

                        }
                    });
                } catch (InterruptedException | InterruptedIOException e) {
                    // Thread interrupts and OkHttp timeouts both end up here and are reported as
                    // the server taking too long.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            MainActivity.this.btnPlayback.setEnabled(true);
                            lastRequestFailed = true;
                            btnRefresh.setEnabled(true);
                            MainActivity.this.btnRecordStop.setEnabled(true);
                            txtStatus.setText("");
                            txtStatus.append("خطا در پردازش صدا");
                            Utilities.showToast(getApplicationContext(), getString(R.string.asrTookTooMuchTime), 1);
                            MainActivity.this.btnEdit.setEnabled(true);
                        }
                    });
                } catch (Exception err) {
                    // Any other failure, including an unsuccessful HTTP status or an unreadable
                    // file, keeps the recording available for refresh.
                    err.printStackTrace();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            MainActivity.this.btnEdit.setEnabled(true);
                            Utilities.showToast(getApplicationContext(), getString(R.string.errorInProcessingUtterance), 1);
                            MainActivity.this.btnPlayback.setEnabled(true);
                            lastRequestFailed = true;
                            btnRefresh.setEnabled(true);
                            MainActivity.this.btnRecordStop.setEnabled(true);
                            txtStatus.setText("");
                            txtStatus.append("خطا در پردازش صدا");
                        }
                    });
                } finally {
                    // Clearing the field lets the next processRecodedAudio create a fresh timer.
                    // Interrupting a timer that never started has no effect.
                    if (processTimingThread != null) {
                        processTimingThread.interrupt();
                        processTimingThread = null;
                    }
                }
            }
        };
        httpServerThread.setDaemon(true);
        httpServerThread.start();
    }

    /**
     * Toggles playback of the raw recording. Recording is disabled while playing, because starting
     * a recording deletes and rewrites the same file.
     */
    private void setBtnPlaybackOnClickListener() {
        btnPlayback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!playingState) {
                    File f = new File(filePath + ".raw");
                    // A missing file is only logged, and the button states stay unchanged.
                    if (!f.exists()) {
                        Log.d(TAG, "The filePath doesn't exist to play. Please check everything be correct.");
                        return;
                    }

                    try {
                        btnRecordStop.setEnabled(false);
                        playingState = true;
                        startPlaying();
                        Drawable myIcon = getResources().getDrawable(R.drawable.ic_media_stop322);
                        btnPlayback.setImageDrawable(myIcon);
                    } catch (IOException e) {
                        Log.e(TAG, Utilities.getStackTrace(e));

                        Utilities.showToast(getApplicationContext(), getString(R.string.operationWasUnsuccessful));

                        btnRecordStop.setEnabled(true);
                        playingState = false;
                        // The partly set-up player is released so the next click starts with a new
                        // one.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }
                } else {
                    // A manual stop restores the play icon and the record button, the same as the
                    // completion listener does.
                    Drawable myIcon = getResources().getDrawable(R.drawable.old_play);
                    btnPlayback.setImageDrawable(myIcon);
                    btnRecordStop.setEnabled(true);
                    playingState = false;
                    stopPlaying();
                }
            }
        });
    }

    /**
     * Re-sends the last recording only after a failure or a mode change. After a success it just
     * reports that the last request succeeded.
     */
    private void setBtnRefreshOnClickListener() {
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!lastRequestFailed) {
                    Utilities.showToast(MainActivity.this, getString(R.string.lastRequestWasSuccessful), Toast.LENGTH_LONG);
                    return;
                }
                processRecodedAudio();
            }
        });

    }

    /**
     * Start voice recording
     */
    public void startRecordingPCM() {

        Log.d(TAG, "startRecordingPCM is called for recording to: " + filePath);

        // Limits are read from Settings once per recording. Both limit messages are formatted in
        // advance with digits normalised by Utilities.
        final int maxIdleTime = settings.getMaxIdleTimeSec();
        final int maxRecording = settings.getMaxRecordingDurationSec();
        final String recordDurationEnded = String.format(Locale.getDefault(), getString(R.string.recordingLimitationReached), Utilities.normalizeDigits("" + maxRecording));
        final String maxIdleTimeEnded = String.format(Locale.getDefault(), getString(R.string.silenceLimitationReached), Utilities.normalizeDigits("" + maxIdleTime));

        // Runs when the recorder stops on its own. It posts the same steps as a manual stop to the
        // UI thread and shows the recording-length limit message.
        RecordingWAV.RecordingStoppedListener listener = new RecordingWAV.RecordingStoppedListener() {
            @Override
            public void onStop() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopRecordingPCM();
                        Drawable myIcon = getResources().getDrawable(R.drawable.record);
                        btnRecordStop.setImageDrawable(myIcon);
                        Utilities.showToast(MainActivity.this, recordDurationEnded, 1);
                        processRecodedAudio();
                    }
                });
            }
        };

        // Each buffer goes through the VAD. A voiced window resets idleTime and a silent one adds
        // the VAD's reported amount. When the total passes maxIdleTime, the stop is posted to the
        // UI thread.
        RecordingWAV.SpeechBufferReadyListener speechBufferReadyListener = new RecordingWAV.SpeechBufferReadyListener() {
            @Override
            public void onBufferReady(byte[] buffer, int bufferLength) {

                try {
                    Tuple2<Boolean, Float> voiceReport = voiceActivityDetector.processBuffer(buffer, bufferLength);
                    if (voiceReport == null) {
                        return; //Can occur when not enough input is supplied to VAD
                    }

                    if (voiceReport.Item1) {
                        idleTime = 0;
                    } else {
                        idleTime += voiceReport.Item2;
                    }
                    Log.d("VAD", "IdleTime: " + idleTime);

                    if (idleTime > maxIdleTime) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                // Several buffers can pass the limit before the first posted stop
                                // runs. processRecodedAudio clears recordingState, so the later
                                // posts return here instead of sending the audio again.
                                if (!recordingState) {
                                    return;
                                }
                                stopRecordingPCM();
                                Drawable myIcon = getResources().getDrawable(R.drawable.record);
                                btnRecordStop.setImageDrawable(myIcon);
                                Utilities.showToast(MainActivity.this, maxIdleTimeEnded, 1);
                                processRecodedAudio();
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }
        };

        // The ERROR state is the only sign that construction failed. The exception thrown here
        // reaches the record click handler, which resets the UI.
        recordingWAV = new RecordingWAV(sampleRateInHz, maxRecording, listener, speechBufferReadyListener);
        Log.d(TAG, "recordingWAV.State after constructor is: " + recordingWAV.getState());
        if (recordingWAV.getState() == RecordingWAV.State.ERROR) {
            //the recorder could not be created, let the caller inform the user
            Log.e(TAG, "recordingWAV.State after constructor is ERROR, thus prompt the user.");
            throw new RuntimeException("Invalid recording state ERROR");
        }


        // let's delete the file if exists because the recording should overwrite on the file.
        Utilities.deleteFileIfExist(filePath + ".raw");

        recordingWAV.setOutputFile(filePath + ".raw");

        recordingWAV.prepare();
        Log.i(TAG, "recordingWAV.State after prepare() is: " + recordingWAV.getState());
        recordingWAV.start();
        Log.i(TAG, "recordingWAV.State after start() is: " + recordingWAV.getState());

    }

    /**
     * stop and release recording resources
     */
    protected void stopRecordingPCM() {

        // The timer is stopped and cleared on every call, even with no recording active, so
        // repeated calls from the click handler, the VAD path and onDestroy are tolerated.
        if (recordTimingThread != null) {
            Log.d(TAG, "Record timing thread is interrupted.");
            recordTimingThread.interrupt();
            recordTimingThread = null;
        }

        if (recordingWAV != null) {
            Log.i(TAG, "recordingWAV.State before stop() is: " + recordingWAV.getState());
            if (recordingState)    // only stop the recorder while a recording is in progress
            {
                recordingWAV.stop();
                Log.i(TAG, "recordingWAV.State after stop() is (1): " + recordingWAV.getState());
            }

            Log.i(TAG, "recordingWAV.State after stop() is (2): " + recordingWAV.getState());
        }

    }

    /**
     * Plays the raw file with a new MediaPlayer. prepare is synchronous and throws IOException
     * when the file cannot be played; the playback click handler catches it. On completion the
     * listener restores the button state and releases the player through stopPlaying.
     */
    protected void startPlaying() throws IOException {
        Log.d(TAG, "startPlaying is called ...");
        Log.d(TAG, "filePath = " + filePath + ".raw");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(filePath + ".raw");
        mediaPlayer.prepare();
        mediaPlayer.setLooping(false);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                Drawable myIcon = getResources().getDrawable(R.drawable.old_play);
                btnPlayback.setImageDrawable(myIcon);
                playingState = false;
                btnRecordStop.setEnabled(true);
                stopPlaying();
            }

        });

        mediaPlayer.start();
        Log.d(TAG, "startPlaying is finished.");
    }

    /**
     * Releases and nulls the player, so a second call does nothing. Both a manual stop and the
     * completion listener go through here.
     */
    protected void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Opens HelpActivity with a title and the name of the help page to show.
     */
    void showHelp(String title, String file) {
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("EXTRA_TITLE", title);
        intent.putExtra("EXTRA_HELP_FILE", file);
        startActivity(intent);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i(TAG, "I am in onRestoreInstanceState");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "I am in onResume");
    }

    /**
     * Leaves edit mode when the screen goes to the background, returning to the non-focusable
     * state set at startup.
     */
    @Override
    protected void onPause() {
        super.onPause();
        editAsrOutput.setFocusable(false);
        editAsrOutput.setCursorVisible(false);
        editAsrOutput.clearFocus();
    }


    /**
     * Stops the blinking thread and any active recording. Exceptions are swallowed because the
     * activity is being destroyed anyway.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (promptingThread != null && promptingThread.isAlive()) {
                promptingThread.interrupt();
            }
            stopRecordingPCM();
        } catch (Exception err) {
            //Do nothing
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The home indicator opens the drawer on the end side, the same side that item selection
     * closes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("item", item.getItemId() + "\t" + item);
        switch (item.getItemId()) {
            case android.R.id.home:
                drawerLayout.openDrawer(GravityCompat.END);
                return true;

            case R.id.itemHelp:
                showHelp("راهنمای تایپ صوتی دیپ\u200cماین", "recording.html");
                return true;
            default:
                return false;
        }
    }

    // here we are getting the results regarding the permissions .
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permissions returns true for results it handles; only the others fall through to the
        // superclass.
        if (!Permissions.onRequestPermissionsResult(MainActivity.this, requestCode, grantResults))
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



    /**
     * Explains why a permission is needed and requests it when OK is pressed: type 1 is storage
     * writing, type 2 is audio recording, and any other value just closes the dialog. It reuses
     * the shared custom_alert_dialog layout with button3 as OK.
     */
    private void permissionPromptDialog(String title, String message, final int permissionType) {
        Log.d(TAG, "permissionPromptDialog was triggered.");
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);


        TextView txtTitle = dialogView.findViewById(R.id.alertTitle);
        TextView txtMessage = dialogView.findViewById(R.id.message);
        Button btnOK = dialogView.findViewById(R.id.button3);
        txtTitle.setText(title);
        txtMessage.setText(message);
        btnOK.setText(getString(R.string.ok));

        final AlertDialog alert = dialog.create();


        btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "permissionPromptDialog => Ok.");
                try {
                    alert.dismiss();
                } catch (Exception ignored) {
                }

                if (permissionType == 1) {
                    Permissions.requestWriteExternalStoragePermission(MainActivity.this);
                } else if (permissionType == 2) {
                    Permissions.requestRecordAudioPermission(MainActivity.this);
                }
            }
        });
        alert.show();
    }


    /**
     * Shows the current name without its extension in an editable field. OK renames the saved file
     * if it exists and always switches outputFileName, so an unsaved note simply takes the new
     * name at its next save. For example, note.doc edited to report becomes report.doc.
     */
    private void renameFileDialog() {
        Log.d(TAG, "renameFileDialog was triggered.");
        // replace removes every occurrence of the extension, not only a trailing one.
        final String oldName = outputFileName.replace(extension, "");
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);

        TextView txtTitle = dialogView.findViewById(R.id.alertTitle);
        View scrollView = dialogView.findViewById(R.id.scrollView);
        scrollView.setVisibility(View.GONE);
        Button btnCancel = dialogView.findViewById(R.id.button3);
        Button btnOK = dialogView.findViewById(R.id.button2);
        txtTitle.setText(getString(R.string.changeOutputFileNameTitle));

        final EditText input = dialogView.findViewById(R.id.inputEditText);

        input.setText(oldName);
        input.setVisibility(View.VISIBLE);
        input.requestFocus();

        btnOK.setText(getString(R.string.ok));
        btnOK.setVisibility(View.VISIBLE);

        btnCancel.setText(getString(R.string.myCancel));

        final AlertDialog alert = dialog.create();

        btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "renameFileDialog => Yes.");
                try {
                    if (!rootDir.isDirectory()) {
                        rootDir.mkdirs();
                    }

                    String newName = input.getText().toString().replace(extension, "");
                    Log.d(TAG, "New name is: " + newName);
                    // Empty or unchanged input just closes the dialog.
                    if (newName.length() > 0) {
                        if (newName.compareTo(oldName) != 0) {
                            String newFileName = newName + extension;
                            File newFile = new File(rootDir, newFileName);
                            File oldFile = new File(rootDir, outputFileName);

                            // An existing target name is refused, and the dialog stays open so
                            // another name can be tried.
                            if (newFile.exists()) {
                                Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                                return;
                            }

                            // The name is switched before the rename is attempted. If renameTo
                            // returns false, the old file stays on disk while later saves go to
                            // the new name.
                            setOutputFileName(newFileName);

                            if (oldFile.exists()) {
                                if (oldFile.renameTo(newFile)) {
                                    Utilities.showToast(MainActivity.this, MainActivity.this.getString(R.string.changeOutputFileNameWasSuccessful));
                                }
                            }
                        }
                    }

                    alert.dismiss();
                } catch (Exception err) {
                    Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                }


            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "renameFileDialog => No.");
                try {
                    alert.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
        alert.show();
    }


    /**
     * Shown by newNote when there are unsaved changes. It cannot be cancelled, so a button must be
     * chosen: Yes saves and then starts a new note, and No discards the text and starts a new
     * note.
     */
    private void saveNoteDialog() {
        Log.d(TAG, "saveNoteDialog was triggered.");
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialog.setView(dialogView);
        dialog.setCancelable(false);

        View contentPanel = dialogView.findViewById(R.id.contentPanel);
        contentPanel.setVisibility(View.GONE);

        TextView txtTitle = dialogView.findViewById(R.id.alertTitle);
        Button btnYes = dialogView.findViewById(R.id.button2);
        Button btnNo = dialogView.findViewById(R.id.button3);
        txtTitle.setText(getString(R.string.saveChanges));
        btnYes.setText(getString(R.string.yes));
        btnYes.setVisibility(View.VISIBLE);
        btnNo.setText(getString(R.string.no));

        final AlertDialog alert = dialog.create();

        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "saveNoteDialog => Yes.");
                try {
                    alert.dismiss();
                } catch (Exception ignored) {
                }
                saveNote(true, false);

            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "saveNoteDialog => No.");
                try {
                    alert.dismiss();
                } catch (Exception ignored) {
                }
                setOutputFileName();
                resetAsrOutput();
            }
        });
        alert.show();
    }


    /**
     * Confirms deletion of the current note file and shows its name. Only a successful delete
     * resets the editor to a fresh, empty note; a failed delete leaves everything as it was.
     */
    private void deleteFileDialog() {
        Log.d(TAG, "deleteNoteDialog was triggered.");
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);


        TextView txtTitle = dialogView.findViewById(R.id.alertTitle);
        TextView txtMessage = dialogView.findViewById(R.id.message);
        Button btnYes = dialogView.findViewById(R.id.button2);
        Button btnNo = dialogView.findViewById(R.id.button3);
        txtTitle.setText(getString(R.string.areYouSureForDelete));
        txtMessage.setText(outputFileName);
        btnYes.setText(getString(R.string.yes));
        btnYes.setVisibility(View.VISIBLE);
        btnNo.setText(getString(R.string.no));

        final AlertDialog alert = dialog.create();

        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "saveNoteDialog => Yes.");
                try {
                    alert.dismiss();
                } catch (Exception ignored) {
                }

                try {
                    File noteFile = new File(rootDir, outputFileName);
                    if (noteFile.exists()) {
                        if (noteFile.delete()) {
                            Utilities.showToast(MainActivity.this, getString(R.string.deleteWasSuccessful));
                            setOutputFileName();
                            resetAsrOutput();
                            lastSavedAsrOutput = "";
                        }
                    }
                } catch (Exception err) {
                    Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "saveNoteDialog => No.");
                try {
                    alert.dismiss();
                } catch (Exception ignored) {
                }

            }
        });
        alert.show();
    }

    /**
     * Reads the file, converts its stored HTML back to note text and replaces the editor content.
     * Setting lastSavedAsrOutput to the loaded text marks the note as unchanged. An IOException
     * propagates to the caller.
     */
    private void loadFileContent(File file) throws IOException {

        String rawContent = Utilities.readAllText(file);
        String textContent = Utilities.convertHtmlToNote(rawContent);
        editAsrOutput.setText("");
        editAsrOutput.append(textContent);
        lastSavedAsrOutput = textContent;

    }


    /**
     * Lists every entry in rootDir, sorted by path, in the dialog's list view. Picking one loads
     * it, makes it the current output file and stores it for the next launch. Text already in the
     * editor is replaced without a save prompt. A missing or empty folder only shows a toast.
     */
    private void openNoteDialog() {
        Log.d(TAG, "openNoteDialog was triggered.");
        File[] files = null;
        if (rootDir.exists()) {
            files = rootDir.listFiles();
        }

        if ((files == null) || (files.length == 0)) {
            Utilities.showToast(MainActivity.this, getString(R.string.noSavedFile));
            return;
        }

        Arrays.sort(files);

        final String[] items = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            items[i] = files[i].getName();
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);

        TextView txtTitle = dialogView.findViewById(R.id.alertTitle);
        ScrollView scrollView = dialogView.findViewById(R.id.scrollView);
        Button btnCanel = dialogView.findViewById(R.id.button3);
        txtTitle.setText(getString(R.string.selectFileForOpeningTitle));

        scrollView.setVisibility(View.GONE);

        btnCanel.setText(getString(R.string.myCancel));
        final AlertDialog alert = dialog.create();

        ListView listView = dialogView.findViewById(R.id.itemsListView);
        listView.setVisibility(View.VISIBLE);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.select_dialog_item, items);

        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


        final File[] finalfiles = files;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                try {
                    loadFileContent(finalfiles[position]);
                    setOutputFileName(items[position]);
                    prefManager.setLastSavedFile(items[position]);
                    alert.dismiss();
                } catch (Exception err) {
                    Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                }

            }
        });


        btnCanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "permissionPromptDialog => Ok.");
                try {
                    alert.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
        alert.show();
    }


    /**
     * Lists the saved notes the same way as openNoteDialog and shares the picked file through the
     * FileProvider as a content URI with a text MIME type.
     */
    private void sendNoteDialog() {
        Log.d(TAG, "openNoteDialog was triggered.");

        File[] files = null;
        if (rootDir.exists()) {
            files = rootDir.listFiles();
        }

        if ((files == null) || (files.length == 0)) {
            Utilities.showToast(MainActivity.this, getString(R.string.noSavedFile));
            return;
        }

        Arrays.sort(files);

        final String[] items = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            items[i] = files[i].getName();
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);

        TextView alertTitle = dialogView.findViewById(R.id.alertTitle);
        ScrollView scrollView = dialogView.findViewById(R.id.scrollView);
        Button btnCanel = dialogView.findViewById(R.id.button3);
        alertTitle.setText(getString(R.string.selectFileForSendingTitle));

        scrollView.setVisibility(View.GONE);

        btnCanel.setText(getString(R.string.myCancel));
        final AlertDialog alert = dialog.create();

        ListView listView = dialogView.findViewById(R.id.itemsListView);
        listView.setVisibility(View.VISIBLE);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.select_dialog_item, items);

        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


        final File[] finalfiles = files;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                try {
                    alert.dismiss();

                    Intent share = new Intent(Intent.ACTION_SEND);
                    // The authority must match the app's declared FileProvider; otherwise
                    // getUriForFile throws and the failure toast appears.
                    Uri apkURI = FileProvider.getUriForFile(MainActivity.this, "ir.solveno.asrclient.provider", finalfiles[position]);
                    share.setType("text/*");
                    share.putExtra(Intent.EXTRA_STREAM, apkURI);
                    share.putExtra(Intent.EXTRA_TEXT, getString(R.string.sendNoteExtraText));
                    startActivity(Intent.createChooser(share, getString(R.string.title_send_note)));
                } catch (Exception err) {
                    Utilities.showToast(MainActivity.this, getString(R.string.operationWasUnsuccessful));
                }

            }
        });


        btnCanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "permissionPromptDialog => Ok.");
                try {
                    alert.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
        alert.show();
    }


    /**
     * Cannot be cancelled. Yes opens the store page without advancing the counter, so the prompt
     * comes back on the next back press. No advances askedForVote to the next VOTE_USAGE threshold
     * and finishes the activity. Nothing is shown while the activity is finishing.
     */
    private void voteDialog() {
        Log.d(TAG, "quitDialog was triggered.");
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialog.setView(dialogView);
        dialog.setCancelable(false);


        TextView txtTitle = dialogView.findViewById(R.id.alertTitle);
        TextView txtMessage = dialogView.findViewById(R.id.message);
        Button btnYes = dialogView.findViewById(R.id.button2);
        Button btnNo = dialogView.findViewById(R.id.button3);
        txtTitle.setText(getResources().getString(R.string.voteAlertTitle));
        txtMessage.setText(getResources().getString(R.string.voteAlertMessage));

        btnYes.setText(getResources().getString(R.string.yesSure));
        btnYes.setVisibility(View.VISIBLE);

        btnNo.setText(getResources().getString(R.string.notNow));

        final AlertDialog alert = dialog.create();

        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Log.d(TAG, "voteDialog was dismissed with 'yes' response");
                try {
                    alert.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException ignored) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Log.d(TAG, "voteDialog was dismissed with 'no' response");
                try {
                    alert.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                prefManager.setAskedForVote(prefManager.getAskedForVote() + 1);

                try {
                    MainActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (!isFinishing())
            alert.show();

    }


    /**
     * Daemon ticker that writes elapsed whole seconds into its TextView about once a second until
     * interrupted. If a parent thread is set, it interrupts that thread once the elapsed time
     * passes interruptAfterMs, and then stops itself.
     */
    private class TimingThread extends Thread {
        private TextView textView;
        private Thread parent;
        private int interruptAfterMs;

        TimingThread(String name, TextView textView) {
            super(name);
            this.textView = textView;
            this.setDaemon(true);

        }

        public void run() {
            Log.d(TAG, "Start timing thread");
            long startTime = (new Date()).getTime();
            try {
                while (!this.isInterrupted()) {
                    // An interrupt during sleep throws and leaves through the catch; an interrupt
                    // between sleeps is caught by the loop test.
                    Thread.sleep(1000);
                    int elapsedTime = (int) ((new Date()).getTime() - startTime);
                    Log.d(TAG, "Updating time to " + (elapsedTime + 1) / 1000);
                    updateTextView(elapsedTime);

                    if (parent != null && elapsedTime > interruptAfterMs) {
                        parent.interrupt();
                        break;
                    }
                }

            } catch (InterruptedException ignored) {
            }
            Log.d(TAG, "Timing thread interrupted");

        }


        private void updateTextView(final int elapsedTime) {
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // (elapsed + 1) / 1000 truncates, so 1003 ms shows 1 and 1999 ms shows 2.
                    textView.setText(Utilities.normalizeDigits("" + (elapsedTime + 1) / 1000));
                }
            });
        }

        /**
         * Without this call, parent stays null and the ticker never interrupts anything.
         */
        void setParentThreadToInterrupt(Thread parent, int ms) {
            this.parent = parent;
            this.interruptAfterMs = ms;
        }
    }

    /**
     * Waits in the background until the registration started in onPreExecute produces a positive
     * user id, while a progress dialog covers the screen.
     */
    class EndpointHelper extends AsyncTask<Integer, Integer, Integer> {

        private long startTime;

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "onPreExecute is called.");
            startTime = new Date().getTime();
            super.onPreExecute();
            // progressDialog was created in onCreate before the task started. Registration runs
            // asynchronously, and this task only polls for its outcome.
            progressDialog.show();
            User.registerUserAsync(MainActivity.this, serverCalendar);
            Log.d(TAG, "onPreExecute is finished.");
        }


        @Override
        protected Integer doInBackground(Integer... integers) {
            Log.d(TAG, "doInBackground is called.");

            // Polls every 500 ms. The first 2.1 s always wait; after that the loop ends as soon as
            // the id is positive or 10 s have passed since onPreExecute. It always returns -1;
            // onPostExecute ignores that value and rechecks the id.
            while (true) {
                long now = new Date().getTime();

                if (now - startTime < 10000) {
                    long elapsedTime = now - startTime;
                    if (elapsedTime < 2100) // wait at least 2.1 seconds
                    {
                        Utilities.sleep(500);
                        continue;
                    }

                    if (User.getInstance(MainActivity.this).getId() > 0) {
                        break;
                    }
                    Utilities.sleep(500);
                } else {
                    break;
                }
            }
            return -1;
        }

        @Override
        protected void onPostExecute(Integer i) {

            Log.d(TAG, "onPostExecute is called.");
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Log.d(TAG, "Error acquired while dismissing the progress dialog. " + e.getMessage());
            }
            // A non-positive id after the wait means registration did not finish in time, and only
            // a failure toast is shown.
            if (User.getInstance(MainActivity.this).getId() <= 0) {
                Utilities.showToast(MainActivity.this, MainActivity.this.getString(R.string.operationWasUnsuccessful));
            }
        }

    }
}
