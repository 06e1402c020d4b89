/*
 * Collects string constants that callers use as keys when writing and reading values, grouped as
 * BUNDLE_KEY_ entries, a few unprefixed flags, SPEECH_SETTING_ entries and SETTING_ document
 * entries. The class holds no state and serves only as a namespace. Both sides of an exchange must
 * use the same constant, because the string value is the key and the field name is not.
 */
package ir.solveno.asrclient.utils.data;

import androidx.annotation.Keep;

/**
 * Here we keep all the bundle keys
 */
@Keep
@SuppressWarnings("unused")
public final class BundleKey {
	/**
	 * The private constructor keeps outside code from creating instances, so INSTANCE is the only
	 * object of this class.
	 */
	private BundleKey() {
	}

	/**
	 * INSTANCE has no fields, and every constant is static, so reading a key through INSTANCE or
	 * through the class gives the same string.
	 */
	public final static BundleKey INSTANCE = new BundleKey();

	/**
	 * These are compile-time constants, so Java copies each value into the classes that use it;
	 * after changing a value, those classes must be recompiled, and entries already written under
	 * the old string are no longer found under the new one.
	 */
	public static final String BUNDLE_KEY_BOTTOM_APP_BAR = "BUNDLE_KEY_BOTTOM_APP_BAR";

	public static final String BUNDLE_KEY_MEDIA_TYPE = "BUNDLE_KEY_MEDIA_TYPE";
	public static final String BUNDLE_KEY_MEDIA_URI = "BUNDLE_KEY_MEDIA_URI";
	public static final String BUNDLE_KEY_WEB_VIEW_URL = "BUNDLE_KEY_WEB_VIEW_URL";
	public static final String BUNDLE_KEY_LAST_NAME = "BUNDLE_KEY_LAST_NAME";
	public static final String BUNDLE_KEY_FIRST_NAME = "BUNDLE_KEY_FIRST_NAME";
	public static final String BUNDLE_KEY_DOCUMENT_DATA = "BUNDLE_KEY_DOCUMENT_DATA";
	public static final String BUNDLE_KEY_SERVICE_DATA = "BUNDLE_KEY_SERVICE_DATA";
	public static final String BUNDLE_KEY_PROFILE_ITEMS_REFRESH_TIME = "BUNDLE_KEY_PROFILE_ITEMS_REFRESH_TIME";
	public static final String BUNDLE_KEY_ACCENT_ITEMS = "BUNDLE_KEY_ACCENT_ITEMS";
	public static final String BUNDLE_KEY_PROVINCE_ITEMS = "BUNDLE_KEY_PROVINCE_ITEMS";
	public static final String BUNDLE_KEY_EDUCATION_LEVEL_ITEMS = "BUNDLE_KEY_EDUCATION_LEVEL_ITEMS";
	public static final String BUNDLE_KEY_BIRTH_DAY = "BUNDLE_KEY_BIRTH_DAY";
	public static final String BUNDLE_KEY_ACCENT = "BUNDLE_KEY_ACCENT";
	public static final String BUNDLE_KEY_EDUCATION_LEVEL = "BUNDLE_KEY_EDUCATION_LEVEL";
	public static final String BUNDLE_KEY_GENDER = "BUNDLE_KEY_GENDER";
	public static final String BUNDLE_KEY_PROVINCE = "BUNDLE_KEY_PROVINCE";
	public static final String BUNDLE_KEY_SOURCE_TYPE = "BUNDLE_KEY_SOURCE_TYPE";
	public static final String BUNDLE_KEY_PLAN_DURATION = "BUNDLE_KEY_PLAN_DURATION";
	public static final String BUNDLE_KEY_VOICE_SETTING_DATA = "BUNDLE_KEY_VOICE_SETTING_DATA";
	public static final String BUNDLE_KEY_DEFAULT_PUNCTUATION_REFRESH_TIME = "BUNDLE_KEY_DEFAULT_PUNCTUATION_REFRESH_TIME";
	public static final String BUNDLE_KEY_USER_PUNCTUATION_REFRESH_TIME = "BUNDLE_KEY_USER_PUNCTUATION_REFRESH_TIME";
	public static final String BUNDLE_KEY_EMAIL = "BUNDLE_KEY_EMAIL";
	public static final String BUNDLE_KEY_USER_NAME = "BUNDLE_KEY_USER_NAME";
	public static final String BUNDLE_KEY_FEEDBACK_UNITS = "BUNDLE_KEY_FEEDBACK_UNITS";
	/**
	 * This constant has the same string as BUNDLE_KEY_BOTTOM_APP_BAR, so in one bundle both
	 * constants read and write a single entry, and writing either one replaces the value the other
	 * put there.
	 */
	public static final String BUNDLE_KEY_BOTTOM_MULTI_SELECT = "BUNDLE_KEY_BOTTOM_APP_BAR";
	public static final String BUNDLE_KEY_SUBSCRIPTION_DATA = "BUNDLE_KEY_SUBSCRIPTION_DATA";
	/**
	 * The value leaves out the BUNDLE_KEY_ prefix that the field name has, so readers must use
	 * this constant and must not build the key from the field name.
	 */
	public static final String BUNDLE_KEY_IS_BACK_ENABLED = "IS_BACK_ENABLED";
	public static final String BUNDLE_KEY_LOGIN_TYPE = "BUNDLE_KEY_LOGIN_TYPE";
	public static final String BUNDLE_KEY_PASSWORD = "BUNDLE_KEY_PASSWORD";
	public static final String BUNDLE_KEY_NEW_IDENTIFIER = "BUNDLE_KEY_NEW_IDENTIFIER";
	public static final String BUNDLE_KEY_PHONE_NUMBER = "BUNDLE_KEY_PHONE_NUMBER";
	public static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
	public static final String BUNDLE_KEY_SPEECH_MODELS_ITEMS = "BUNDLE_KEY_SPEECH_MODELS_ITEMS";
	public static final String BUNDLE_KEY_SPEECH_MODELS_REFRESH_TIME = "BUNDLE_KEY_SPEECH_MODELS_REFRESH_TIME";
	public static final String BUNDLE_KEY_DOCUMENT_WRITING_MARK = "BUNDLE_KEY_DOCUMENT_WRITING_MARK";

	/**
	 * These two keys have no group prefix, but each value still equals its field name.
	 */
	public static final String DISCOUNT = "DISCOUNT";
	public static final String IS_TIP_SHOWED = "IS_TIP_SHOWED";

	/**
	 * Every value in the speech group below equals its field name, and none repeats another string
	 * in this class, so these keys never collide with the bundle keys above.
	 */
	public static final String SPEECH_SETTING_MODEL_NAME = "SPEECH_SETTING_MODEL_NAME";
	public static final String SPEECH_SETTING_MODEL_LANG = "SPEECH_SETTING_MODEL_LANG";
	public static final String SPEECH_SETTING_VOICE_IDLE = "SPEECH_SETTING_VOICE_IDLE";
	public static final String SPEECH_SETTING_EDITOR_FONT_SIZE = "SPEECH_SETTING_EDITOR_FONT_SIZE";
	public static final String SPEECH_SETTING_IS_PUNCTUATION_ACTIVE = "SPEECH_SETTING_IS_PUNCTUATION_ACTIVE";
	public static final String SPEECH_SETTING_AUDIO_RECORD_TYPE = "SPEECH_SETTING_AUDIO_RECORD_TYPE";
	public static final String SPEECH_SETTING_AUDIO_ALARM_TYPE = "SPEECH_SETTING_AUDIO_ALARM_TYPE";
	public static final String SPEECH_SETTING_IS_NUMBER_ACTIVE = "SPEECH_SETTING_IS_NUMBER_ACTIVE";
	public static final String SPEECH_SETTING_IS_DATE_ACTIVE = "SPEECH_SETTING_IS_DATE_ACTIVE";
	public static final String SPEECH_SETTING_IS_PHONE_NUMBER_ACTIVE = "SPEECH_SETTING_IS_PHONE_NUMBER_ACTIVE";

	/**
	 * Each margin side has its own key, so all four sides are written and read on their own.
	 */
	public static final String SETTING_DOCUMENT_TOP_MARGIN = "SETTING_DOCUMENT_TOP_MARGIN";
	public static final String SETTING_DOCUMENT_BOTTOM_MARGIN = "SETTING_DOCUMENT_BOTTOM_MARGIN";
	public static final String SETTING_DOCUMENT_RIGHT_MARGIN = "SETTING_DOCUMENT_RIGHT_MARGIN";
	public static final String SETTING_DOCUMENT_LEFT_MARGIN = "SETTING_DOCUMENT_LEFT_MARGIN";
	public static final String SETTING_AUTO_UPLOAD_FREE_PLAN = "SETTING_AUTO_UPLOAD_FREE_PLAN";
	public static final String SETTING_BACKSPACE_ENABLED = "SETTING_BACKSPACE_ENABLED";
	public static final String SETTING_TITLE_EXPORT_REQUIRE = "SETTING_TITLE_EXPORT_REQUIRE";
}
