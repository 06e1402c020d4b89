package ir.solveno.asrclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.google.firebase.provider.FirebaseInitProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ir.solveno.ApplicationLauncher;
import stubs.rest.RestBackend;
import stubs.speech.LocalGrpcServer;

/**
 * Starts the app here (not a test: its name keeps it out of the test run; run it with
 * {@code mvn -B -o test -pl app -Dtest=StartProgram}): the REST and gRPC stand-ins on 127.0.0.1, the
 * app pointed at them (solveno.host, solveno.grpc.host), the manifest's launcher activity under
 * Robolectric, then each activity it opens in turn; first with no account, then again with a user
 * signed up on the stand-in. Prints every screen with its text and saves the last screen of each
 * run as target/start-screen.png and target/start-screen-signed-in.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    @Test
    public void start() throws Exception {
        RestBackend rest = new RestBackend();
        LocalGrpcServer grpc = new LocalGrpcServer().start(0);
        System.setProperty("solveno.host", rest.address());
        System.setProperty("solveno.grpc.host", grpc.address());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The system creates the manifest's content providers as the process starts, Robolectric does not:
            // Firebase starts from its provider (values in res/values/firebase.xml).
            Robolectric.setupContentProvider(FirebaseInitProvider.class, context.getPackageName() + ".firebaseinitprovider");
            System.out.println("== First start, no account");
            runFromLauncher(context, "target/start-screen.png");
            // A user signs up on the stand-in and the app holds their tokens: the next start is a signed-in one.
            String mobile = "09120000099";
            post(rest, "/v1/user/registration/", "mobile_number=" + mobile, null);
            post(rest, "/v1/user/code/verify/", "mobile_number=" + mobile + "&code=" + rest.sentCodes.get(mobile), null);
            JSONObject tokens = new JSONObject(post(rest, "/v1/user/registration/setpassword/", "mobile_number=" + mobile + "&password=secret-9", null)).getJSONObject("extra");
            ApplicationLauncher app = (ApplicationLauncher) context;
            app.userManager.setToken(tokens.getString("access"));
            app.userManager.setRefreshToken(tokens.getString("refresh"));
            // Every device has one; Robolectric leaves it unset.
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
            System.out.println("== Signed-in start");
            runFromLauncher(context, "target/start-screen-signed-in.png");
        } finally {
            grpc.stop();
            rest.stop();
        }
    }

    private static void runFromLauncher(Context context, String screenshot) throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        for (int screen = 0; intent != null && screen < 4; screen++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = settle(activity);
            System.out.println("Screen: " + activity.getClass().getName());
            printText(activity.getWindow().getDecorView(), "  ");
        }
        if (activity != null) {
            File png = new File(screenshot).getAbsoluteFile();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png);
        }
    }

    /** A form POST to the REST stand-in, with an access token when one is given. */
    public static String post(RestBackend rest, String path, String form, String token) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL("http://" + rest.address() + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", "Token " + token);
        }
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Runs the main thread for up to WAIT_MILLIS, until the activity starts another; returns that one's intent, or null. */
    public static Intent settle(Activity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; System.currentTimeMillis() < end; ) {
            // The main clock moves on with the wall clock (the splash animates and holds 3 s).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void printText(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
