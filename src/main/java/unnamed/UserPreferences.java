/*
 * Typed access to user account values kept in a SharePreferenceProxy under fixed string keys.
 * String reads default to an empty string, and the invite counts default to 15, 90 and 120 and are
 * returned with their digits turned into Persian digits. The static AppSettings.isLoggedIn is
 * recomputed in the constructor and after each token change, so it stays in step with storage only
 * if writes go through setToken or setRefreshToken. Stored key strings must stay exactly as
 * written, or values saved earlier are no longer read.
 */
package unnamed;

import android.util.Log;

import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import kotlin.text.StringsKt;

public final class UserPreferences {
    public final SharePreferenceProxy preferences;

    public UserPreferences(SharePreferenceProxy preferences) {
        this.preferences = preferences;
        AppSettings.isLoggedIn = isLoggedIn();
    }

    public final String getToken() {
        return this.preferences.getString("PREFERENCE_TOKEN_KEY", "");
    }

    public final String getInviteGiftDay() {
        // With nothing stored, the int 15 becomes "15" and is then converted by toPersianDigits;
        // the two methods below follow the same path with 90 and 120.
        return AppUtils.INSTANCE.toPersianDigits(String.valueOf(
                this.preferences.getInt("PREFERENCE_INVITE_GIFT_DAY", 15)
        ));
    }

    public final String getInviteGiftMinutes() {
        return AppUtils.INSTANCE.toPersianDigits(String.valueOf(
                this.preferences.getInt("PREFERENCE_INVITE_GIFT_MINUETS", 90)
        ));
    }

    public final String getInviteMinutes() {
        return AppUtils.INSTANCE.toPersianDigits(String.valueOf(
                this.preferences.getInt("PREFERENCE_INVITE_MINUETS", 120)
        ));
    }

    public final String getOldUserName() {
        return this.preferences.getString("PREFERENCE_OLD_USER_NAME", "");
    }

    public final String getRefreshToken() {
        return this.preferences.getString("PREFERENCE_REFRESH_TOKEN_KEY", "");
    }

    public final String getUserAvatar() {
        return this.preferences.getString("PREFERENCE_USER_AVATAR", "");
    }

    public final String getUserId() {
        return this.preferences.getString("PREFERENCE_USER_ID", "");
    }

    public final String getUserName() {
        return this.preferences.getString("PREFERENCE_USER_NAME", "");
    }

    /**
     * Logged in requires both the stored flag to be true and a non-blank refresh token; for
     * example, with the flag true and a refresh token of "   ", the result is false. Only the flag
     * is written to the debug log.
     */
    public final boolean isLoggedIn() {
        boolean userLogin = this.preferences.getBoolean("PREFERENCE_KEY_IS_LOGIN", false);
        String refreshToken = getRefreshToken();
        Log.d("USER_MANGER", "IsUserLogin: " + userLogin);
        return userLogin && !StringsKt.isBlank(refreshToken);
    }

    public final void setFirstName(String firstname) {
        this.preferences.put("PREFERENCE_FIRST_NAME", firstname);
    }

    public final void setLastName(String lastname) {
        this.preferences.put("PREFERENCE_LAST_NAME", lastname);
    }

    public final void setOldUserName(String oldUsername) {
        this.preferences.put("PREFERENCE_OLD_USER_NAME", oldUsername);
    }

    public final void setUserAvatar(String avatar) {
        this.preferences.put("PREFERENCE_USER_AVATAR", avatar);
    }

    public final void setUserName(String name) {
        this.preferences.put("PREFERENCE_USER_NAME", name);
    }

    /**
     * A blank token clears the login flag, and any other token sets it. The refresh token is left
     * untouched. Both writes happen before AppSettings.isLoggedIn is recomputed, so that it reads
     * the new values.
     */
    public final void setToken(String token) {
        this.preferences.put("PREFERENCE_TOKEN_KEY", token);
        if (StringsKt.isBlank(token)) {
            this.preferences.put("PREFERENCE_KEY_IS_LOGIN", false);
        } else {
            this.preferences.put("PREFERENCE_KEY_IS_LOGIN", true);
        }
        AppSettings.isLoggedIn = isLoggedIn();
    }

    /**
     * The login flag is not changed here; storing a blank refresh token still makes isLoggedIn
     * false, while a non-blank one only counts if the flag is already true.
     */
    public final void setRefreshToken(String refreshToken) {
        this.preferences.put("PREFERENCE_REFRESH_TOKEN_KEY", refreshToken);
        AppSettings.isLoggedIn = isLoggedIn();
    }
}
