package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The last interceptor of the ApiService client (login, registration, password reset and the
 * public lists), one instance for the whole app. No body of it is left in the tree and none of its
 * callers reads anything it would add, so it hands each request on unchanged.
 */
public final class UserApiInterceptor implements Interceptor {
    public static final UserApiInterceptor INSTANCE = new UserApiInterceptor();

    private UserApiInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
