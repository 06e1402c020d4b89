/*
 * Builds tokens shaped as three dot-separated parts whose payload holds only an exp in seconds,
 * then checks TokenUtils.isTokenExpired: an hour ahead is not expired, while a minute past and an
 * unreadable token are.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash decides between sign-in and the main screen from the tokens' expiry. */
@RunWith(RobolectricTestRunner.class)
public class TokenUtilsTest {
    private static String token(long exp) {
        // URL_SAFE, NO_PADDING and NO_WRAP give base64url with no padding and no line breaks, as a
        // token segment is written.
        String payload = Base64.encodeToString(("{\"exp\":" + exp + "}").getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return "eyJhbGciOiJIUzI1NiJ9." + payload + ".c2ln";
    }

    @Test
    public void expiryDecidesAndUnreadableTokensCountAsExpired() {
        // exp is in seconds, so the current time in milliseconds is divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        assertFalse(TokenUtils.INSTANCE.isTokenExpired(token(now + 3600)));
        assertTrue(TokenUtils.INSTANCE.isTokenExpired(token(now - 60)));
        assertTrue(TokenUtils.INSTANCE.isTokenExpired(""));
    }
}
