package unnamed;

import java.io.IOException;
import java.util.Objects;

import ir.solveno.asrclient.data.remote.dto.login.response.TokenDto;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Authorization: Token <access token>" to each request. A 401 answer is followed by one
 * refresh through RefreshTokenApi with the stored refresh token; the new tokens are stored and the
 * request is sent again. When the refresh is refused the 401 answer goes back to the caller.
 */
public final class AuthRefreshInterceptor implements Interceptor {
   private final RefreshTokenApi refreshTokenApi;
   private final UserPreferences userManager;
   private final AuthManager authManager;

   public AuthRefreshInterceptor(RefreshTokenApi refreshTokenApi, UserPreferences userManager, AuthManager authManager) {
      this.refreshTokenApi = refreshTokenApi;
      this.userManager = userManager;
      this.authManager = authManager;
   }

   @Override
   public Response intercept(Chain chain) throws IOException {
      Request sent = withToken(chain.request());
      Response response = chain.proceed(sent);
      String refresh = userManager.getRefreshToken();
      if (response.code() != 401 || StringsKt.isBlank(refresh)) {
         return response;
      }
      synchronized (authManager) {
         if (Objects.equals(sent.header("Authorization"), withToken(chain.request()).header("Authorization"))) {
            retrofit2.Response<TokenDto> refreshed;
            try {
               refreshed = refreshTokenApi.refreshToken(refresh).execute();
            } catch (IOException e) {
               response.close();
               throw e;
            }
            TokenDto tokens = refreshed.body();
            if (!refreshed.isSuccessful() || tokens == null || tokens.getAccess() == null) {
               return response;
            }
            userManager.setToken(tokens.getAccess());
            if (tokens.getRefresh() != null) {
               userManager.setRefreshToken(tokens.getRefresh());
            }
         }
      }
      response.close();
      return chain.proceed(withToken(chain.request()));
   }

   private Request withToken(Request request) {
      String token = userManager.getToken();
      if (StringsKt.isBlank(token)) {
         return request;
      }
      return request.newBuilder().header("Authorization", "Token " + token).build();
   }
}
