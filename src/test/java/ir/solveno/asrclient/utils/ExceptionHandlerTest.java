/*
 * Checks the uncaught-exception handler built on an activity. It must start ErrorReportActivity
 * with the error text in the error extra and then kill the current process. Both effects are
 * observed through Robolectric shadows.
 */
package ir.solveno.asrclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import ir.solveno.asrclient.ui.ErrorReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {

    @Test
    public void uncaughtErrorOpensErrorReport() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The handler is called directly on the test thread rather than installed, so no real
        // crash happens.
        new ExceptionHandler(activity).uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorReportActivity.class.getName(), intent.getComponent().getClassName());
        // Only containment is checked, so the extra may carry more than the class name and
        // message, such as a stack trace.
        assertTrue(intent.getStringExtra("error").contains("IllegalStateException: boom"));
        // Robolectric records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
