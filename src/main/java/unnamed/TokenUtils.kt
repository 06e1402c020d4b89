package unnamed

import android.util.Base64
import org.json.JSONObject

/**
 * Reads the expiry of the server's tokens (JSON Web Tokens: the "exp" claim of the payload, seconds
 * since the epoch).
 */
object TokenUtils {

    /** True when the token is blank or unreadable, has no expiry, or its expiry has passed. */
    fun isTokenExpired(token: String?): Boolean = try {
        val payload = token!!.split(".")[1]
        val claims = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        claims.getLong("exp") * 1000 <= System.currentTimeMillis()
    } catch (e: Exception) {
        true
    }
}
