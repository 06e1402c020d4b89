/*
 * Sends an error report from ErrorReportActivity to a local DictationServer and checks both the
 * success toast and what the server received. The server is built with the test object, started
 * before the test and stopped after it, and the app is set online before the activity opens. The
 * error text travels in the intent's "error" extra, is shown in the R.id.error view, and is sent
 * when btnSend is clicked.
 */
package ir.solveno.asrclient.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.stubs.DictationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportActivityTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    /**
     * JUnit 4 makes a new test object for each test method, so each test gets its own server.
     */
    private final DictationServer server;

    public ErrorReportActivityTest() throws java.io.IOException {
        server = new DictationServer();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server.start();
        NoInternetActivityTest.setOnline(true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sendsTheShownErrorToTheServer() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorReportActivity.class)
                .putExtra("error", "java.lang.IllegalStateException: boom");
        // setup takes the activity through create, start and resume, so the view already shows the
        // extra.
        ErrorReportActivity activity = Robolectric.buildActivity(ErrorReportActivity.class, intent).setup().get();
        assertEquals("java.lang.IllegalStateException: boom",
                ((TextView) activity.findViewById(R.id.error)).getText().toString());

        activity.findViewById(R.id.btnSend).performClick();
        String expected = activity.getString(R.string.operationWasSuccessful);
        // Each pass sleeps 50 ms to give background work time and then idles the main looper so a
        // posted toast is shown. The loop ends on the expected toast or after WAIT_MILLIS, and a
        // timeout is then reported by the assertion below.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; !expected.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        // Holds the server's monitor while reading its report list, as every read of server state
        // in these tests does.
        synchronized (server) {
            assertEquals("java.lang.IllegalStateException: boom", server.errorReports.get(0));
        }
    }
}
