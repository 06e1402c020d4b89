/*
 * Exercises MainActivity end to end under Robolectric against a local DictationServer. It covers
 * first-run registration and the offline redirect, permission and daily-quota gating of recording,
 * drawer switches that persist, note files on external storage, outbound link intents, and the
 * back-button exit with a vote prompt. Before each test, freshInstall clears the app's singletons
 * and the server starts. launch then builds the activity and waits until its registration is
 * stored, so most tests begin as a registered fresh install. MainActivityDictationTest also uses
 * the static helpers freshInstall, idleUntil and nextStarted.
 */
package ir.solveno.asrclient.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.stubs.DictationServer;
import ir.solveno.asrclient.utils.PrefManager;
import ir.solveno.asrclient.utils.Settings;
import ir.solveno.asrclient.utils.User;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    /**
     * Captured when the test object is made, so tearDown can restore it if a handler was replaced
     * during the test.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final DictationServer server;
    /**
     * The same Application for the whole test, used for preferences, permissions and the package
     * manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    public MainActivityTest() throws java.io.IOException {
        server = new DictationServer();
    }

    /**
     * The older app keeps process-wide singletons over the preferences of the first Application
     * that asked; each test starts as a fresh install.
     */
    static void freshInstall() throws ReflectiveOperationException {
        // an earlier test's endpoint task may still be about to register its user: let it end first
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits up to WAIT_MILLIS for the AsyncTask pool to have no active task and stops early
        // once it is idle. On timeout the reset goes ahead anyway.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; tasks.getActiveCount() > 0 && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping. Sleep then throws at once, so the
                // loop spins until the pool is idle or the time runs out.
                Thread.currentThread().interrupt();
            }
        }
        // Clears each class's static instance field through reflection, so no singleton built by
        // an earlier test survives into this one.
        for (Class<?> type : new Class<?>[] {PrefManager.class, User.class, Settings.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            // Only User is checked for a running registration, and only when an instance exists,
            // because the thread is read from that instance.
            if (type == User.class && instance.get(null) != null) {
                // an earlier test's registration may still be running: let it end before the reset
                Field thread = type.getDeclaredField("registrationThread");
                thread.setAccessible(true);
                Thread running = (Thread) thread.get(instance.get(null));
                if (running != null) {
                    try {
                        // Waits at most 10 s. If the thread is still alive after that, the reset
                        // goes ahead anyway.
                        running.join(10000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            instance.set(null, null);
        }
    }

    /**
     * Between checks it sleeps 50 ms and idles the main looper. It ends when done returns true or
     * after WAIT_MILLIS, and returns normally on timeout, so the caller's assertion is what
     * reports a failure.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the screen and waits for its first-run registration to be stored. */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty stored user means registration hasn't been saved yet.
        idleUntil(() -> !PrefManager.getInstance(activity).getUser().isEmpty());
        return activity;
    }

    /**
     * Runs a drawer menu item as a tap would, without opening the drawer.
     */
    private static void drawer(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        freshInstall();
        server.start();
        NoInternetActivityTest.setOnline(true);
    }

    @After
    public void tearDown() {
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    @Test
    public void firstRunOfflineOpensNoInternetScreen() throws ReflectiveOperationException {
        // Set offline before the activity starts, so its first-run check finds no connection.
        NoInternetActivityTest.setOnline(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());
        // The redirect carries the name of the screen it came from.
        assertEquals("MainActivity", next.getStringExtra("nextActivity"));
    }

    @Test
    public void firstRunRegistersAndPermissionServersDayAndQuotaGateRecording() throws Exception {
        // Moves the server clock one day ahead, so the day taken from the server differs from the
        // device's day.
        server.clockOffsetMillis = TimeUnit.DAYS.toMillis(1);
        server.settings.put("freeDictationQuotaMinutes", 1);
        // DAY_OF_WEEK runs from 1 to 7, and % 7 + 1 gives the next day. For example, 3 becomes 4,
        // and 7 wraps to 1.
        int serverDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1;
        MainActivity activity = launch();
        // serverCalendar is private, so it is read through reflection.
        Field calendar = MainActivity.class.getDeclaredField("serverCalendar");
        calendar.setAccessible(true);
        // Waits until the one-minute allowance from the server settings has reached Settings.
        idleUntil(() -> Settings.getInstance(app).getFreeDictationQuotaMinutes() == 1);
        idleUntil(() -> {
            try {
                // Polls until the activity's server calendar shows the server's day rather than
                // the device's.
                return ((Calendar) calendar.get(activity)).get(Calendar.DAY_OF_WEEK) == serverDay;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        // Registration gives this install id 1, the key the server's users map is read with below.
        assertEquals(1, User.getInstance(app).getId());
        synchronized (server) {
            Map<String, Object> user = server.users.get(1L);
            assertEquals("1.3.8 G", user.get("versionName"));
            // The device id sent at registration must not be blank.
            assertFalse(((String) user.get("deviceId")).isEmpty());
        }
        // a minute spent on the server's day is the whole allowance
        PrefManager.getInstance(app).updateQuotaUsage(serverDay, 60);
        // Without the audio permission, the first press opens a dialog, and its button3 leads to
        // the system permission request.
        activity.findViewById(R.id.btnRecordStop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button3).performClick();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the permission granted, the press gets as far as the quota check, and the status
        // text reports that the day's allowance is used up.
        activity.findViewById(R.id.btnRecordStop).performClick();
        assertEquals("اتمام سهمیه\u200cی روزانه", ((TextView) activity.findViewById(R.id.txtStatus)).getText().toString());
    }

    @Test
    public void optionSwitchesAreRememberedAcrossRestarts() throws InterruptedException {
        // Index 0 is punctuation, which is left alone at first. The loop toggles the other four.
        int[] items = {R.id.nav_punctuation, R.id.nav_poem, R.id.nav_numbers, R.id.nav_date, R.id.nav_phone};
        MainActivity activity = launch();
        for (int i = 1; i < items.length; i++) {
            drawer(activity, items[i]);
        }
        // launch() builds a new activity, so the switches it shows come from what was stored, not
        // from this activity's views.
        assertArrayEquals(new boolean[] {false, true, true, true, true}, switches(launch(), items));

        // punctuation and poem exclude each other
        drawer(activity, R.id.nav_punctuation);
        // In what was stored, turning punctuation on turned poem off, and the other three stayed
        // on.
        assertArrayEquals(new boolean[] {true, false, true, true, true}, switches(launch(), items));
    }

    /**
     * Reads the checked state of each item's action view, a CompoundButton, in the order of items.
     */
    private static boolean[] switches(MainActivity activity, int[] items) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        boolean[] checked = new boolean[items.length];
        for (int i = 0; i < items.length; i++) {
            checked[i] = ((CompoundButton) menu.findItem(items[i]).getActionView()).isChecked();
        }
        return checked;
    }

    /** Mounted storage that the app may write, and the folder its notes go to. */
    private File notesFolder() {
        // Marks external storage as mounted and grants the write permission before the activity
        // starts. It returns SolveNo/Dictation under the storage root but does not create that
        // folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return new File(Environment.getExternalStorageDirectory(), "SolveNo/Dictation");
    }

    @Test
    public void notesAreSavedRenamedSentReloadedOpenedAndDeleted() throws InterruptedException {
        File dir = notesFolder();
        MainActivity activity = launch();
        EditText editor = activity.findViewById(R.id.editAsrOutput);
        editor.setText("یادداشت اول");
        drawer(activity, R.id.nav_save);
        TextView fileName = activity.findViewById(R.id.txtFileName);
        // Saving picks the file name itself and shows it in txtFileName.
        assertTrue(new File(dir, fileName.getText().toString()).isFile());

        // A click on the shown name opens the rename dialog, and its button2 confirms.
        fileName.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputEditText)).setText("note");
        dialog.findViewById(R.id.button2).performClick();
        // The given name "note" gains the .doc ending, and the old file is gone, leaving exactly
        // one file.
        assertArrayEquals(new String[] {"note.doc"}, dir.list());

        drawer(activity, R.id.nav_send);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.itemsListView)).performItemClick(null, 0, 0);
        // The send goes through a chooser. The real share intent is in its EXTRA_INTENT and
        // carries a content URI from the app's provider, not a file path.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://ir.solveno.asrclient.provider/notes/note.doc",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        drawer(activity, R.id.nav_new);
        // Starting a new note clears the editor.
        assertEquals("", editor.getText().toString());

        // the note saved last comes back on start
        drawer(activity, R.id.nav_open);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.itemsListView)).performItemClick(null, 0, 0);
        // A new activity loads the note back, and the text comes back with a trailing newline.
        MainActivity restarted = launch();
        assertEquals("یادداشت اول\n", ((EditText) restarted.findViewById(R.id.editAsrOutput)).getText().toString());

        // Delete runs on the first activity, and button2 in its dialog confirms.
        drawer(activity, R.id.nav_delete);
        // After the delete the folder is empty and the editor is cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertArrayEquals(new String[0], dir.list());
        assertEquals("", editor.getText().toString());
    }

    @Test
    public void aNoteIsNotRenamedOntoAnotherNote() throws Exception {
        File dir = notesFolder();
        MainActivity activity = launch();
        // Creates the folder, so the other note can be written before anything is saved.
        dir.mkdirs();
        File other = new File(dir, "other.doc");
        Files.write(other.toPath(), "متن دیگر".getBytes(StandardCharsets.UTF_8));
        ((EditText) activity.findViewById(R.id.editAsrOutput)).setText("یادداشت اول");
        drawer(activity, R.id.nav_save);
        TextView fileName = activity.findViewById(R.id.txtFileName);
        // Remembers the saved file under its generated name, to check later that it still exists.
        File saved = new File(dir, fileName.getText().toString());

        fileName.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputEditText)).setText("other");
        // Asks to rename the saved note to the name the other note already has.
        dialog.findViewById(R.id.button2).performClick();

        // The other note keeps its text and the saved note keeps its name, so the rename was
        // turned down without touching either file.
        assertEquals("متن دیگر", new String(Files.readAllBytes(other.toPath()), StandardCharsets.UTF_8));
        assertTrue(saved.isFile());
    }

    @Test
    public void aLongNoteListLeavesCancelOnScreen() throws Exception {
        File dir = notesFolder();
        MainActivity activity = launch();
        dir.mkdirs();
        // Creates 27 empty notes, enough to make the list in the open dialog long.
        for (int i = 0; i < 27; i++) {
            assertTrue(new File(dir, "note" + i + ".doc").createNewFile());
        }

        drawer(activity, R.id.nav_open);
        // Runs pending work so the dialog has real sizes to measure.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View cancel = dialog.findViewById(R.id.button3);
        int[] at = new int[2];
        cancel.getLocationInWindow(at);
        assertTrue(cancel.getHeight() > 0);
        // Cancel must have a height, and its bottom edge, in window coordinates, must lie within
        // the dialog's decor view, so a long list can't push it off screen.
        assertTrue(at[1] + cancel.getHeight() <= dialog.getWindow().getDecorView().getHeight());
    }

    @Test
    public void contactRateAndShareLinksFireTheirIntents() throws InterruptedException {
        MainActivity activity = launch();
        drawer(activity, R.id.nav_telegram);
        // With no matching package installed, the item only shows a toast.
        assertEquals(activity.getString(R.string.telegramIsNotInstalled), ShadowToast.getTextOfLatestToast());
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        // Registers the package with the package-manager shadow, so the channel link below is
        // opened rather than refused.
        shadowOf(app.getPackageManager()).installPackage(telegram);

        drawer(activity, R.id.nav_telegram_channel);
        assertEquals("tg://resolve?domain=sample_channel", nextStarted(activity).getDataString());
        drawer(activity, R.id.nav_email);
        assertTrue(nextStarted(activity).getDataString().startsWith("mailto:feedback@mail.example"));
        drawer(activity, R.id.nav_rate);
        assertEquals("market://details?id=ir.solveno.asrclient", nextStarted(activity).getDataString());
        drawer(activity, R.id.nav_shareApp);
        assertEquals(activity.getString(R.string.shareAppMessage), nextStarted(activity).getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.btnInvitation).performClick();
        // The invitation button opens a web link.
        assertTrue(nextStarted(activity).getDataString().startsWith("https://cafebazaar.ir/app/"));
    }

    /** The started intent, or the one a chooser wraps. */
    static Intent nextStarted(MainActivity activity) {
        // Each call takes one intent off the shadow's queue of started activities.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void backTwiceExitsAndPassingAUsageThresholdAsksForAVoteFirst() throws InterruptedException {
        PrefManager prefs = PrefManager.getInstance(app);
        // Usage for day 1 is recorded before launch: 400 s and 150 s, 550 s in all. That is still
        // under the 600 s threshold, so back only asks for a second press.
        prefs.updateQuotaUsage(1, 400);
        prefs.updateQuotaUsage(1, 150);
        MainActivity activity = launch();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.pleasePressBackKeyAgain), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press on the same activity finishes it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // 650 s in all passes the first threshold (10 minutes)
        prefs.updateQuotaUsage(1, 100);
        activity = launch();
        activity.onBackPressed();
        // button3 in the vote dialog finishes the screen, and askedForVote then reads 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.button3).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, prefs.getAskedForVote());
    }
}
