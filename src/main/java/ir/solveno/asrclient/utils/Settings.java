/*
 * Holds the app's tunable limits in one shared object that is loaded from JSON kept in
 * preferences, seeded with built-in defaults when nothing is stored, and refreshed from the server
 * at most once per configured interval. getInstance deserializes the stored string with Gson or
 * writes the defaults out. updateFromServerAsync checks the minutes since the last recorded fetch,
 * then fetches on a new thread. When the reply differs, update copies it into this instance and
 * stores the result again.
 */
package ir.solveno.asrclient.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Date;

import retrofit2.Response;

/**
 * This class holds settings of the program. settings loaded from local or server.
 */
public class Settings {
    private static final String TAG = "Settings";
    private static Settings instance;

    /**
     * Defaults that apply on first run. Gson reads and writes these fields by their names, so
     * renaming a field changes the stored and server JSON keys.
     */
    private int minutesBetweenTwoSettingsUpdate = 30;
    private int maxIdleTimeSec = 5;
    private int maxRecordingDurationSec = 100;
    private int secondsBetweenTwoBackKeys = 3;
    private int freeDictationQuotaMinutes = 120;
    private int minutesBetweenTwoNotifications = 240;
    private int socketTimeOut = 12000;
    private int liveProgressTaskSleepMinuets = 30;

    private Settings(){}

    /**
     * Synchronized so concurrent first calls share one load and one write of the defaults.
     */
    public static synchronized Settings getInstance(Context context) {
        if (instance == null) {
            String json = PrefManager.getInstance(context).getSettings();
            // An empty string counts as nothing stored; the defaults are written back, so later
            // starts take the fromJson branch.
            if(json.isEmpty()) {
                instance = new Settings();
                json = instance.getJsonString();
                PrefManager.getInstance(context).setSettings(json);
            }else{
                instance = fromJson(json);
            }
        }
        return instance;
    }

    private static Settings fromJson(String json){
        Gson gson = new Gson();
        return gson.fromJson(json, Settings.class);
    }

    public void updateFromServerAsync(final Context context){
        long lastUpdate = PrefManager.getInstance(context).getLastSettingsUpdate();
        long now = (new Date()).getTime();
        // Whole minutes, truncated by integer division: 1,799,000 ms since the last fetch gives
        // 29, which is below the default 30, so no request is made.
        long diff = (now - lastUpdate) / (60*1000);
        if(diff < getMinutesBetweenTwoSettingsUpdate())
            return;

        Thread thread = new Thread(){
            public void run(){
                try {
                    Response latencyResponse = ServerSingleton.getInstance().getDictationService()
                            .getSettings(User.getInstance(context).getId()).execute();
                    if(latencyResponse.isSuccessful()){
                        // The body is cast to Settings; a null body would throw inside isEqualTo,
                        // and the catch below would log it.
                        Settings newSettings = (Settings) latencyResponse.body();
                        // Values are copied into the existing instance rather than swapping the
                        // instance, so code already holding the singleton sees the new values.
                        if(!Settings.this.isEqualTo(newSettings))
                            Settings.this.update(context, newSettings);
                        // Stored after every successful reply, even an unchanged one, so the
                        // interval restarts; an error reply leaves it as is, so the next call
                        // tries again at once.
                        PrefManager.getInstance(context).setLastSettingsUpdate(now);
                    }else{
                        Log.d(TAG, "Error: Code: " + latencyResponse.code() + " Message: " + latencyResponse.message());
                    }
                }catch (Exception ex){
                    Log.e(TAG, Utilities.getStackTrace(ex));
                }
            }
        };
        thread.start();
    }

    /**
     * Copies all eight fields; a new field must be added here and in isEqualTo, or server changes
     * to it are ignored or never detected. The JSON is saved after the copy, so it holds the
     * merged values.
     */
    private void update(Context context, Settings newSettings){
        setMaxIdleTimeSec(newSettings.getMaxIdleTimeSec());
        setMaxRecordingDurationSec(newSettings.getMaxRecordingDurationSec());
        setLiveProgressTaskSleepMinuets(newSettings.getLiveProgressTaskSleepMinuets());
        setMinutesBetweenTwoNotifications(newSettings.getMinutesBetweenTwoNotifications());
        setSecondsBetweenTwoBackKeys(newSettings.getSecondsBetweenTwoBackKeys());
        setSocketTimeOut(newSettings.getSocketTimeOut());
        setFreeDictationQuotaMinutes(newSettings.getFreeDictationQuotaMinutes());
        setMinutesBetweenTwoSettingsUpdate(newSettings.getMinutesBetweenTwoSettingsUpdate());
        PrefManager.getInstance(context).setSettings(this.getJsonString());
    }

    public int getLiveProgressTaskSleepMinuets() {
        return liveProgressTaskSleepMinuets;
    }
    public void setLiveProgressTaskSleepMinuets(int liveProgressTaskSleepMinuets) {
        this.liveProgressTaskSleepMinuets = liveProgressTaskSleepMinuets;
    }
    public int getMaxIdleTimeSec() {
        return maxIdleTimeSec;
    }
    public void setMaxIdleTimeSec(int maxIdleTimeSec) {
        this.maxIdleTimeSec = maxIdleTimeSec;
    }
    public int getMaxRecordingDurationSec() {
        return maxRecordingDurationSec;
    }
    public void setMaxRecordingDurationSec(int maxRecordingDurationSec) {
        this.maxRecordingDurationSec = maxRecordingDurationSec;
    }
    public int getMinutesBetweenTwoNotifications() {
        return minutesBetweenTwoNotifications;
    }
    public void setMinutesBetweenTwoNotifications(int minutesBetweenTwoNotifications) {
        this.minutesBetweenTwoNotifications = minutesBetweenTwoNotifications;
    }
    public int getSocketTimeOut() {
        return socketTimeOut;
    }
    public void setSocketTimeOut(int socketTimeOut) {
        this.socketTimeOut = socketTimeOut;
    }
    public int getSecondsBetweenTwoBackKeys() {
        return secondsBetweenTwoBackKeys;
    }
    public void setSecondsBetweenTwoBackKeys(int secondsBetweenTwoBackKeys) {
        this.secondsBetweenTwoBackKeys = secondsBetweenTwoBackKeys;
    }
    public int getMinutesBetweenTwoSettingsUpdate() {
        return minutesBetweenTwoSettingsUpdate;
    }
    public void setMinutesBetweenTwoSettingsUpdate(int minutesBetweenTwoSettingsUpdate) {
        this.minutesBetweenTwoSettingsUpdate = minutesBetweenTwoSettingsUpdate;
    }
    public int getFreeDictationQuotaMinutes() {
        return freeDictationQuotaMinutes;
    }
    public void setFreeDictationQuotaMinutes(int freeDictationQuotaMinutes) {
        this.freeDictationQuotaMinutes = freeDictationQuotaMinutes;
    }


    /**
     * Field-by-field comparison of the same eight values; other must not be null.
     */
    public boolean isEqualTo(Settings other){
        return this.maxIdleTimeSec == other.maxIdleTimeSec
                && this.maxRecordingDurationSec == other.maxRecordingDurationSec
                && this.minutesBetweenTwoNotifications == other.minutesBetweenTwoNotifications
                && this.socketTimeOut == other.socketTimeOut
                && this.secondsBetweenTwoBackKeys == other.secondsBetweenTwoBackKeys
                && this.liveProgressTaskSleepMinuets == other.liveProgressTaskSleepMinuets
                && this.minutesBetweenTwoSettingsUpdate == other.minutesBetweenTwoSettingsUpdate
                && this.freeDictationQuotaMinutes == other.freeDictationQuotaMinutes;
    }


    /**
     * Overload for callers that want their own Gson configuration instead of a fresh default one.
     */
    public String getJsonString(Gson gson){
        return gson.toJson(this);
    }
    public String getJsonString(){
        return (new Gson()).toJson(this);
    }
    @Override
    public String toString(){
        return getJsonString();
    }
}
