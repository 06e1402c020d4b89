package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * First interceptor of every REST client. When the system property "solveno.host" is set (host:port,
 * e.g. 127.0.0.1:8080), requests for the service hosts the code names (api.voice-app.example,
 * file-access.voice-app.example, file-access.example) go over plain http to that address instead;
 * the names in the code stay as they are.
 */
public final class RequestInterceptor implements Interceptor {
   public static final String HOST_PROPERTY = "solveno.host";

   @Override
   public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
   }

   public static HttpUrl redirect(HttpUrl url) {
      String target = System.getProperty(HOST_PROPERTY);
      String host = url.host();
      if (target == null || target.isEmpty() || !(host.endsWith("voice-app.example") || host.equals("file-access.example"))) {
         return url;
      }
      HttpUrl local = HttpUrl.get("http://" + target + "/");
      return url.newBuilder().scheme("http").host(local.host()).port(local.port()).build();
   }
}
