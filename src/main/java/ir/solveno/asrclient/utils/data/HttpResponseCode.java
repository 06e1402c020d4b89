/*
 * Holds string codes that callers compare with service error identifiers. The values are text, not
 * numeric HTTP statuses, and the first two differ from their field names.
 */
package ir.solveno.asrclient.utils.data;

import androidx.annotation.Keep;

/**
 * Here, we keep different Http error code keys
 */
@Keep
@SuppressWarnings("unused")
public final class HttpResponseCode {
	private HttpResponseCode() {
	}

	public final static HttpResponseCode INSTANCE = new HttpResponseCode();

	@SuppressWarnings("unused")
	public static final String SERVICE_UNAUTHORIZED = "SERVICE_NOT_AUTHORIZED";
	public static final String SERVICE_UNAVAILABLE = "NO_INTERNET_CONNECTION";
	public static final String SERVICE_EXPIRE_VERIFICATION_CODE = "expired_verification_code";
}
