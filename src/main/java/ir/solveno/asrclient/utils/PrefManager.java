/*
 * Persists client state in one private SharedPreferences file: a settings string and its update
 * time, the last saved file name, a per-quota usage counter with a running total, launch and
 * help-shown flags, prompt counters, a user string and content toggles. One lazily created
 * instance holds the preferences, which it opens through the application context. Every setter
 * writes through its own editor with apply(), which updates memory at once and writes to disk in
 * the background. Every getter supplies a fixed default when the key is absent.
 */
package ir.solveno.asrclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("unused")
public class PrefManager {
    private SharedPreferences pref;
    /**
     * The shared instance, created on the first getInstance call.
     */
    private static PrefManager instance;

    private static final String PREF_NAME = "solveno-asr-client";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String ASKED_FOR_VOTE = "AskedForVote";

    private static final String START_RECORDING_HELP_WAS_SHOWN = "StartRecordingHelpWasShown";
    private static final String SHARE_HELP_WAS_SHOWN = "ShareHelpWasShown";
    private static final String EDIT_RESPONDENT_HELP_WAS_SHOWN = "EditRespondentHelpWasShown";
    private static final String PLAY_ENGLISH_HELP_WAS_SHOWN = "PlayEnglishHelpWasShown";
    private static final String SKIP_BUTTON_HELP_WAS_SHOWN = "SkipButtonHelpWasShown";
    private static final String CONTINUE_RECORDING = "ContinueRecording";

    private static final String FINISHED_PROMPTS = "FinishedPrompts";
    private static final String USER = "User";
    private static final String PUNCTUATION = "Punctuation";
    private static final String POEM = "Poem";
    private static final String NUMBERS = "Numbers";
    private static final String DATE = "Date";
    private static final String PHONE = "Phone";

    private static final String SETTINGS = "Settings";

    private static final String LAST_SAVED_FILE = "LastSavedFile";

    private static final String LAST_SETTINGS_UPDATE = "LastSettingsUpdate";

    /**
     * QUOTA_USAGE packs a quota ID into its high 32 bits and that quota's usage into its low 32
     * bits. TOTAL_QUOTA_USAGE adds up usage across all IDs.
     */
    private static final String QUOTA_USAGE = "QuotaUsage";
    private static final String TOTAL_QUOTA_USAGE = "TotalQuotaUsage";

    private PrefManager(Context context) {
        // The application context is used so the singleton does not keep the caller's Activity
        // alive.
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, 0); // 0 - for private mode

    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context only
     * matters on the first call.
     */
    public static synchronized PrefManager getInstance(Context context) {
        if (instance == null)
            instance = new PrefManager(context);

        return instance;
    }

    public void setSettings(String settings) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(SETTINGS, settings);
        editor.apply();
    }

    public String getSettings() {
        // Returns "" when no settings were ever stored.
        return pref.getString(SETTINGS, "");
    }

    public void setLastSettingsUpdate(long lastSettingsUpdate) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(LAST_SETTINGS_UPDATE, lastSettingsUpdate);
        editor.apply();
    }

    public long getLastSettingsUpdate() {
        // Returns 0 when no update time was ever stored.
        return pref.getLong(LAST_SETTINGS_UPDATE, 0);
    }

    public void setLastSavedFile(String fileName) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(LAST_SAVED_FILE, fileName);
        editor.apply();
    }

    public String getLastSavedFile() {
        return pref.getString(LAST_SAVED_FILE, "");
    }

    /**
     * Unpacks the stored long. For example, (7L << 32) | 150 gives ID 7 and usage 150, so asking
     * for ID 7 returns 150 and any other ID returns 0. With nothing stored, the value 0 decodes as
     * ID 0 with usage 0.
     */
    public int getQuotaUsage(int quotaID) {
        long quotaUsage = pref.getLong(QUOTA_USAGE, 0);
        int lastQuotaID = (int) (quotaUsage >> 32);
        int lastUsage = (int) quotaUsage;

        return lastQuotaID == quotaID ? lastUsage : 0;
    }

    /**
     * Usage accumulates only while the ID stays the same. If the stored pair is (7, 150),
     * update(7, 30) stores (7, 180), but update(8, 30) reads 0 for ID 8 and replaces the pair with
     * (8, 30). The sum is computed as an int before it is widened to long.
     */
    public void updateQuotaUsage(int quotaID, int usage) {
        long lastUsage = usage + getQuotaUsage(quotaID);
        SharedPreferences.Editor editor = pref.edit();
        // The mask keeps only the low 32 bits of the usage, so a negative value cannot overwrite
        // the ID half.
        editor.putLong(QUOTA_USAGE, ((long)quotaID << 32) | (lastUsage & 0x0ffffffffL));
        // The total keeps growing even when the quota ID changes; it is never reset here.
        editor.putLong(TOTAL_QUOTA_USAGE, usage + getTotalQuotaUsage());
        editor.apply();
    }

    public long getTotalQuotaUsage() {
        return pref.getLong(TOTAL_QUOTA_USAGE, 0);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.apply();
    }

    /**
     * Stores a count of finished prompts rather than a boolean flag.
     */
    public void setAskedForVote(int numberOfFinishedPrompts) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(ASKED_FOR_VOTE, numberOfFinishedPrompts);
        editor.apply();
    }

    public void setStartRecordingHelpWasShown(boolean flag) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(START_RECORDING_HELP_WAS_SHOWN, flag);
        editor.apply();
    }

    public void setShareHelpWasShown(boolean flag) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(SHARE_HELP_WAS_SHOWN, flag);
        editor.apply();
    }

    public void setEditRespondentHelpWasShown(boolean flag) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(EDIT_RESPONDENT_HELP_WAS_SHOWN, flag);
        editor.apply();
    }

    public void setPlayEnglishHelpWasShown(boolean flag) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PLAY_ENGLISH_HELP_WAS_SHOWN, flag);
        editor.apply();
    }

    public void setSkipButtonHelpWasShown(boolean flag) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(SKIP_BUTTON_HELP_WAS_SHOWN, flag);
        editor.apply();
    }

    public void setContinueRecording(boolean flag) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(CONTINUE_RECORDING, flag);
        editor.apply();
    }

    public void setFinishedPrompts(int numberOfFinishedPrompts) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(FINISHED_PROMPTS, numberOfFinishedPrompts);
        editor.apply();
    }

    public void setUser(String user) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(USER, user);
        editor.apply();
    }

    public void setPunctuation(boolean punctuationIsAllowed) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PUNCTUATION, punctuationIsAllowed);
        editor.apply();
    }

    public void setPoem(boolean poemIsAllowed) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(POEM, poemIsAllowed);
        editor.apply();
    }

    public void setNumbers(boolean numbersIsAllowed) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(NUMBERS, numbersIsAllowed);
        editor.apply();
    }

    public void setDate(boolean dateIsAllowed) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(DATE, dateIsAllowed);
        editor.apply();
    }

    public void setPhone(boolean phoneIsAllowed) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PHONE, phoneIsAllowed);
        editor.apply();
    }

    /**
     * Defaults to true, so the app counts as launching for the first time until
     * setFirstTimeLaunch(false) is stored.
     */
    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public int getAskedForVote() {
        return pref.getInt(ASKED_FOR_VOTE, 0);
    }

    /**
     * Each help-shown flag defaults to false when unset.
     */
    public boolean getStartRecordingHelpWasShown() {
        return pref.getBoolean(START_RECORDING_HELP_WAS_SHOWN, false);
    }

    public boolean getShareHelpWasShown() {
        return pref.getBoolean(SHARE_HELP_WAS_SHOWN, false);
    }

    public boolean getEditRespondentHelpWasShown() {
        return pref.getBoolean(EDIT_RESPONDENT_HELP_WAS_SHOWN, false);
    }

    public boolean getPlayEnglishHelpWasShown() {
        return pref.getBoolean(PLAY_ENGLISH_HELP_WAS_SHOWN, false);
    }

    public boolean getSkipButtonHelpWasShown() {
        return pref.getBoolean(SKIP_BUTTON_HELP_WAS_SHOWN, false);
    }

    public boolean getContinueRecording() {
        return pref.getBoolean(CONTINUE_RECORDING, false);
    }

    public int getFinishedPrompts() {
        return pref.getInt(FINISHED_PROMPTS, 0);
    }

    public String getUser() {
        return pref.getString(USER, "");
    }

    /**
     * The content toggles default to false when unset.
     */
    public boolean getPunctuation() {
        return pref.getBoolean(PUNCTUATION, false);
    }

    public boolean getPoem() {
        return pref.getBoolean(POEM, false);
    }

    public boolean getNumbers() {
        return pref.getBoolean(NUMBERS, false);
    }

    public boolean getDate() {
        return pref.getBoolean(DATE, false);
    }

    public boolean getPhone() {
        return pref.getBoolean(PHONE, false);
    }
}
