/*
 * Builds one Retrofit client for the dictation service, shares it through a single lazily created
 * instance, and posts usage reports in the background. The constructor wires a lenient Gson, an
 * OkHttp client with fixed timeouts and an extra interceptor into a DictationService proxy.
 * sendUsage reads the user id on the caller's thread, then runs the blocking request on a daemon
 * thread and only logs failures.
 */
package ir.solveno.asrclient.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import ir.solveno.asrclient.stubs.LocalServers;
import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerSingleton {
    private DictationService dictationClient;
    private static ServerSingleton instance;

    private ServerSingleton() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Connect timeout is 4 s; read and write timeouts are 20 s each.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .writeTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(LocalServers.interceptor())
                .build();

        dictationClient =
                new Retrofit.Builder()
                        .baseUrl("https://asr-host.example/dictation/")
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                        .create(DictationService.class);

    }

    /**
     * Synchronized so two threads that both see null on first use cannot build two separate
     * clients.
     */
    public static synchronized ServerSingleton getInstance() {
        if (instance == null) {
            instance = new ServerSingleton();
        }
        return instance;
    }


    public DictationService getDictationService() {
        return dictationClient;
    }


    public void sendUsage(Context context, int second, String log) {
        // The id is read before the worker starts so the anonymous thread captures a final value.
        final long userId = User.getInstance(context).getId();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // execute() blocks, hence the separate thread; a non-2xx reply returns
                    // normally and is logged, while network errors throw and land in the catch.
                    Response latencyResponse = getDictationService().postUsage(userId, second, log).execute();
                    if (!latencyResponse.isSuccessful()) {
                        Log.d("sendUsage", "Error: Code: " + latencyResponse.code() + " Message: " + latencyResponse.message());
                    }
                } catch (Exception ex) {
                    Log.e("sendUsage", Utilities.getStackTrace(ex));
                }
            }
        };
        // A daemon thread does not keep the JVM alive while the upload is still pending.
        thread.setDaemon(true);
        thread.start();
    }




}
