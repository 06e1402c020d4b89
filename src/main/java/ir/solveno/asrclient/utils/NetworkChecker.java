/*
 * Answers three connectivity questions: whether the configured server host responds to a
 * reachability probe, whether the server's ping endpoint answers true for the stored user, and
 * whether the device has an active, connected network. The instance methods run on one eagerly
 * created shared instance. pingTheServer is static and uses a synchronous Retrofit call, so it
 * blocks its caller.
 */
package ir.solveno.asrclient.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.net.InetAddress;

import retrofit2.Response;

public class NetworkChecker {
    private static final String TAG = "NetworkChecker";

    private static NetworkChecker networkChecker = new NetworkChecker();

    public static NetworkChecker getNetworkChecker() {
        return networkChecker;
    }

    private NetworkChecker () {}

    /**
     * Filled lazily on the first isNetworkConnected call, using that call's context, and reused by
     * every later call.
     */
    private ConnectivityManager connectivityManager = null;

    public boolean isServerReachable() {
        Log.d(TAG, "isServerReachable is called.");

        Tuple2<String, Integer> hostAndPort = Utilities.getServerAddress();

        try {
            // Only the host part (Item1) is probed, and the port is ignored. isReachable waits up
            // to 5000 ms. Any exception, such as an unresolvable host, turns into false.
            return InetAddress.getByName(hostAndPort.Item1).isReachable(5000);
        } catch (Exception e) {
            return false;
        } finally {
            Log.d(TAG, "isServerReachable is finished.");
        }
    }

    public static boolean pingTheServer(Context context) {
        try {
            User user;
            user = User.getInstance(context);

            Response<Boolean> response = ServerSingleton
                    .getInstance()
                    .getDictationService()
                    .pingServer(user.getId())
                    .execute();

            Boolean result = response.body();

            // Needs an HTTP success and a non-null true body. The null check prevents an unboxing
            // NullPointerException when the body is missing.
            return response.isSuccessful() && result != null && result;
        } catch (Exception e) {
            Log.e("PING", "Error was happened in ping.", e);
            return false;
        }
    }

    public boolean isNetworkConnected(Context context) {
        if (connectivityManager == null)
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which gives false.
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();

    }

}
