/*
 * Application entry point that starts crash reporting, analytics and push, schedules document
 * syncing and tracks connectivity once its dependencies are injected. Injection happens in the
 * superclass onCreate, so every step here runs after the four service fields are filled. Two of
 * those fields also feed the worker factory that WorkManager requests.
 */
package ir.solveno;

import android.net.NetworkInfo;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.push.YandexMetricaPush;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroid;

import ir.solveno.asrclient.utils.network.ConnectionLiveData;

import unnamed.SettingsListener;
import ir.solveno.asrclient.data.local.dao.DocumentDao;
import unnamed.UserPreferences;
import unnamed.AppWorkerFactory;
import kotlin.text.StringsKt;
import unnamed.AppSettings;
import unnamed.SentryConfigurator;
import unnamed.SentryProxy;
import unnamed.AppApi;
import androidx.work.Configuration;
import ir.solveno.asrclient.worker.SyncDocumentWorker;

public final class ApplicationLauncher extends Hilt_ApplicationLauncher implements Configuration.Provider {

    public final static int DEFAULT_VALUE = 0;

    public AppApi appApi;
    public DocumentDao documentDao;
    public UserPreferences userManager;
    public SentryProxy sentryProxy;

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        builder.setWorkerFactory(new AppWorkerFactory(documentDao, appApi));
        // Level 3 is android.util.Log.DEBUG, so WorkManager logs debug messages and above.
        builder.setMinimumLoggingLevel(3);
        return builder.build();
    }

    @Override
    public void onCreate() {
        // Must come first: the superclass injects appApi, documentDao, userManager and
        // sentryProxy, which the lines below read.
        super.onCreate();
        SentryAndroid.init(this, new SentryConfigurator(sentryProxy, 0));
        Sentry.configureScope(new SentryConfigurator(sentryProxy, 1));

        // First activation is handled as an update only when a stored token is present.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY")
                .handleFirstActivationAsUpdate(!StringsKt.isBlank(userManager.getToken()))
                .withLocationTracking(true)
                .withStatisticsSending(true)
                .build();

        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetricaPush.init(getApplicationContext());

        // WorkManager builds its workers through getWorkManagerConfiguration (this class is its
        // Configuration.Provider). Documents kept only on this device are sent once a network is there.
        SyncDocumentWorker.enqueue(this);

        ConnectionLiveData connectionLiveData = new ConnectionLiveData(getApplicationContext());
        NetworkInfo activeNetworkInfo = connectionLiveData.connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, which gives false; the flag is seeded here
        // before the observer handles later updates.
        AppSettings.connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        // observeForever has no lifecycle owner, so the listener stays registered for the life of
        // the process.
        connectionLiveData.observeForever(SettingsListener.INSTANCE);
    }
}
