package ir.solveno.asrclient.stubs;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stands in for the DNS and TLS of the app's servers (asr-host.example, asr.example): when the
 * system property "asrclient.servers" is set to host:port, every request goes over plain HTTP to
 * that address with its path and query unchanged (see DictationServer). Unset, requests pass
 * through untouched. The host names in the code stay as they are.
 */
public final class LocalServers {

    public static final String PROPERTY = "asrclient.servers";

    private LocalServers() {
    }

    public static Interceptor interceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String target = System.getProperty(PROPERTY);
                if (target == null || target.isEmpty()) {
                    return chain.proceed(request);
                }
                int colon = target.lastIndexOf(':');
                HttpUrl url = request.url().newBuilder()
                        .scheme("http")
                        .host(target.substring(0, colon))
                        .port(Integer.parseInt(target.substring(colon + 1)))
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        };
    }
}
