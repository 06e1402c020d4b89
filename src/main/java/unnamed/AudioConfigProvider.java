package unnamed;

import android.media.MediaRecorder;

import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

/**
 * The speech and editor settings ("SpeechSettingManager"). The settings screens write their rows
 * straight into settings under the keys below; the recorders, services and export read them back
 * here, with the default used when a key was never stored.
 */
public final class AudioConfigProvider {
    public final SharePreferenceProxy settings;

    public AudioConfigProvider(SharePreferenceProxy settings) {
        this.settings = settings;
    }

    /**
     * The audio source of the recorders, one of MediaRecorder.AudioSource DEFAULT (0), MIC (1) or
     * VOICE_RECOGNITION (6), as the voice settings store it. MIC when never set.
     */
    public final int getAudioConfig() {
        return this.settings.getInt("SPEECH_SETTING_RECORD_TYPE", MediaRecorder.AudioSource.MIC);
    }

    public final void setRecordType(int audioSource) {
        this.settings.put("SPEECH_SETTING_RECORD_TYPE", audioSource);
    }

    /** The level below which the primary editor takes the input for silence. */
    public final int getThreshold() {
        return this.settings.getInt("SPEECH_SETTING_THRESHOLD", 10);
    }

    /**
     * The "auto upload in free plan" row: when set, the free editor sends a finished recording at
     * once instead of waiting for the user to submit it.
     */
    public final boolean hasPlan() {
        return this.settings.getBoolean("SETTING_AUTO_UPLOAD_FREE_PLAN", false);
    }

    /** The stop-record alarm: 0 none, 1 vibrate, 2 sound, 3 vibrate and sound. */
    public final int getFeedbackMode() {
        return this.settings.getInt("SPEECH_SETTING_AUDIO_ALARM_TYPE", 0);
    }

    /** Seconds of silence after which recording stops. */
    public final int getRecordIdleTime() {
        return this.settings.getInt("SPEECH_SETTING_VOICE_IDLE", 15);
    }

    public final boolean isNumbersEnabled() {
        return this.settings.getBoolean("SPEECH_SETTING_IS_NUMBER_ACTIVE", true);
    }

    public final boolean isPunctuationEnabled() {
        return this.settings.getBoolean("SPEECH_SETTING_IS_PUNCTUATION_ACTIVE", true);
    }

    public final boolean isDateEnabled() {
        return this.settings.getBoolean("SPEECH_SETTING_IS_DATE_ACTIVE", true);
    }

    public final boolean isPhoneNumberEnabled() {
        return this.settings.getBoolean("SPEECH_SETTING_IS_PHONE_NUMBER_ACTIVE", true);
    }

    public final boolean isAddExportTitleEnabled() {
        return this.settings.getBoolean("SETTING_TITLE_EXPORT_REQUIRE", false);
    }

    public final int getExportMarginTop() {
        return this.settings.getInt("SETTING_DOCUMENT_TOP_MARGIN", 20);
    }

    public final int getExportMarginBottom() {
        return this.settings.getInt("SETTING_DOCUMENT_BOTTOM_MARGIN", 20);
    }

    public final int getExportMarginLeft() {
        return this.settings.getInt("SETTING_DOCUMENT_LEFT_MARGIN", 20);
    }

    public final int getExportMarginRight() {
        return this.settings.getInt("SETTING_DOCUMENT_RIGHT_MARGIN", 20);
    }

    /**
     * Adds the words of a recognized text to RECOGNIZED_WORDS_COUNT, which the rating dialog on
     * leaving compares with its thresholds.
     */
    public final void recordText(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        int words = trimmed.split("\\s+").length;
        this.settings.put("RECOGNIZED_WORDS_COUNT", this.settings.getInt("RECOGNIZED_WORDS_COUNT", 0) + words);
    }
}
