package stubs.speech;

import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's gRPC hosts (grpc.speech-service.example:443, grpc.asr-service.example:443
 * and the upload endpoint): one plaintext server on 127.0.0.1 (port 0 = ephemeral) holding
 * SpeechStandIn and UploadStandIn. Point the app at it with the system property
 * solveno.grpc.host=127.0.0.1:PORT (read by TlsChannels). Calls must carry an "access-token" header
 * that is one of tokens; any other is refused with UNAUTHENTICATED and a JSON error body in the
 * status description, the form the app parses (code, status, message).
 */
public final class LocalGrpcServer {
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();
    public final UploadStandIn uploads = new UploadStandIn();
    public final SpeechStandIn speech = new SpeechStandIn(uploads);
    private Server server;

    static final Metadata.Key<String> ACCESS_TOKEN = Metadata.Key.of("access-token", Metadata.ASCII_STRING_MARSHALLER);

    static String errorJson(String code, int status, String message) {
        return "{\"code\":\"" + code + "\",\"status\":" + status + ",\"message\":\"" + message.replace("\"", "'") + "\"}";
    }

    private final ServerInterceptor tokenCheck = new ServerInterceptor() {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
            String token = headers.get(ACCESS_TOKEN);
            if (token == null || !tokens.contains(token)) {
                call.close(Status.UNAUTHENTICATED.withDescription(errorJson("token_not_valid", 401, "Token is invalid or expired")), new Metadata());
                return new ServerCall.Listener<Q>() {
                };
            }
            return next.startCall(call, headers);
        }
    };

    public LocalGrpcServer start(int port) throws IOException {
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .addService(ServerInterceptors.intercept(speech.service(), tokenCheck))
                .addService(ServerInterceptors.intercept(uploads.service(), tokenCheck))
                .build()
                .start();
        return this;
    }

    /** host:port for the solveno.grpc.host setting. */
    public String address() {
        return "127.0.0.1:" + server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }
}
