package ir.solveno.asrclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.rest.RestBackend;
import stubs.speech.LocalGrpcServer;

/**
 * Starts the app here (not a test: its name keeps it out of the test run; run it with
 * {@code mvn -B -o test -pl app -Dtest=StartProgram}): the REST and gRPC stand-ins on 127.0.0.1, the
 * app pointed at them (solveno.host, solveno.grpc.host), the manifest's launcher activity under
 * Robolectric, then each activity it opens in turn. Prints every screen with its text and saves the
 * last one as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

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
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            for (int screen = 0; intent != null && screen < 4; screen++) {
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                intent = settle(activity);
                System.out.println("Screen: " + activity.getClass().getName());
                printText(activity.getWindow().getDecorView(), "  ");
            }
            if (activity != null) {
                File png = new File("target/start-screen.png").getAbsoluteFile();
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screenshot: " + png);
            }
        } finally {
            grpc.stop();
            rest.stop();
        }
    }

    /** Runs the main thread for up to 20 s, until the activity starts another; returns that one's intent, or null. */
    private static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
