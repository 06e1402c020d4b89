/*
 * Collects the string constants that callers use as keys for values they persist and read back,
 * such as login state, tokens, user details, invite counters and update flags. The class holds no
 * state. The string value is the key, so changing one makes values written under the old string
 * unreachable.
 */
package ir.solveno.asrclient.utils.data;

import androidx.annotation.Keep;

/**
 * Here we keep all the preference keys
 */
@Keep
@SuppressWarnings("unused")
public final class PreferenceKey {
	/**
	 * The private constructor keeps INSTANCE as the only object; every key is also static.
	 */
	private PreferenceKey() {
	}

	public final static PreferenceKey INSTANCE = new PreferenceKey();

	public static final String PREFERENCE_KEY_IS_LOGIN = "PREFERENCE_KEY_IS_LOGIN";
	public static final String PREFERENCE_USER_AVATAR = "PREFERENCE_USER_AVATAR";
	public static final String PREFERENCE_KEY_DEVICE_ID = "PREFERENCE_KEY_DEVICE_ID";
	/**
	 * The value does not match the field name: it reads PREFERENCE_TOKEN_KEY, not
	 * PREFERENCE_ACCESS_TOKEN_KEY.
	 */
	public static final String PREFERENCE_ACCESS_TOKEN_KEY = "PREFERENCE_TOKEN_KEY";
	public static final String PREFERENCE_REFRESH_TOKEN_KEY = "PREFERENCE_REFRESH_TOKEN_KEY";
	public static final String PREFERENCE_KEY_FCM_TOKEN = "PREFERENCE_KEY_FCM_TOKEN";
	public static final String PREFERENCE_USER_NAME = "PREFERENCE_USER_NAME";
	public static final String PREFERENCE_USER_NAME_EN = "PREFERENCE_USER_NAME_EN";
	public static final String PREFERENCE_PASSWORD_EN = "PREFERENCE_PASSWORD_EN";
	public static final String PREFERENCE_IS_UPDATE_REQUIRED = "PREFERENCE_IS_UPDATE_REQUIRED";
	public static final String PREFERENCE_SAVED_BUILD_VERSION = "PREFERENCE_SAVED_BUILD_VERSION";
	public static final String PREFERENCE_LAST_UPDATE_TIME = "PREFERENCE_LAST_UPDATE_TIME";
	public static final String PREFERENCE_IS_NEW_USER = "PREFERENCE_IS_NEW_USER";
	public static final String PREFERENCE_INVITE_DAY = "PREFERENCE_INVITE_DAY";
	public static final String PREFERENCE_INVITE_GIFT_DAY = "PREFERENCE_INVITE_GIFT_DAY";
	public static final String PREFERENCE_INVITE_GIFT_MINUETS = "PREFERENCE_INVITE_GIFT_MINUETS";
	public static final String PREFERENCE_INVITE_MINUETS = "PREFERENCE_INVITE_MINUETS";
	public static final String PREFERENCE_INVITE_UPDATE_TIME = "PREFERENCE_INVITE_UPDATE_TIME";
	public static final String PREFERENCE_IS_RESTORE_DIALOG_OPENED = "PREFERENCE_IS_RESTORE_DIALOG_OPENED";
	public static final String PREFERENCE_NOT_SAVED_DOCUMENT = "PREFERENCE_NOT_SAVED_DOCUMENT";
	public static final String PREFERENCE_USER_ID = "PREFERENCE_USER_ID";
	/**
	 * The field name has no PREFERENCE_ prefix but the value has one, so a key built from the
	 * field name would not match.
	 */
	public static final String IS_IAB_ACTIVE = "PREFERENCE_IS_IAB_ACTIVE";
	public static final String PREFERENCE_OLD_USER_NAME = "PREFERENCE_OLD_USER_NAME";
	public static final String PREFERENCE_SHOW_MEDIA_TIP = "PREFERENCE_SHOW_MEDIA_TIP";
	public static final String PREFERENCE_FIRST_NAME = "PREFERENCE_FIRST_NAME";
	public static final String PREFERENCE_LAST_NAME = "PREFERENCE_LAST_NAME";
	public static final String PREFERENCE_SHOW_NEW_VERSION_TIP = "PREFERENCE_SHOW_NEW_VERSION_TIP";
	/**
	 * This key and the next have no PREFERENCE_ prefix in either name or value.
	 */
	public static final String LAST_SHOW_BASE_NUMBER = "LAST_SHOW_BASE_NUMBER";
	public static final String RECOGNIZED_WORDS_COUNT = "RECOGNIZED_WORDS_COUNT";
	public static final String PREFERENCE_FORCE_UPDATE_MESSAGE = "PREFERENCE_FORCE_UPDATE_MESSAGE";
	/**
	 * As with IS_IAB_ACTIVE, only the value carries the PREFERENCE_ prefix.
	 */
	public static final String FREE_RECORDER_DURATION = "PREFERENCE_FREE_RECORDER_DURATION";
}
