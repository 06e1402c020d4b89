package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.sentry.Sentry;

import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto;
import ir.solveno.speech.v1.StreamingRecognizeRequest;
import ir.solveno.speech.v1.StreamingRecognizeResponse;

import java.util.ArrayList;

/**
 * A service for connecting to ASR
 */
public final class GrpcSpeechClient {
    public final String token;
    public final Context context;
    public HttpClientConfig.Builder channelBuilder;
    public RequestStreamObserver<StreamingRecognizeRequest> requestObserver;
    public RpcChannel call;

    public final ArrayList<SpeechListener> listeners = new ArrayList<>();
    public interface SpeechListener {
        void onResult(String transcript, String stableTranscript, boolean isFinal);
        void onError(GrpcErrorDto body);
        void onCompleted();
    }

    public final RequestStreamObserver<StreamingRecognizeResponse> responseObserver = new RequestStreamObserver<>() {
        @Override
        public void onNext(StreamingRecognizeResponse response) {



            String transcriptStable;
            String transcriptTemp;
            // getResults(0) needs at least one result in the response; protobuf throws
            // IndexOutOfBoundsException on an empty results list.
            var result = response.getResults(0);
            var alternative = result.getAlternatives(0);
            // With two or more results, the first is taken as stable text and the second as
            // pending text. A lone result counts as stable only when final, e.g. final "hello"
            // gives stable "hello" and pending "".
            if (response.getResultsList().size() > 1) {
                transcriptStable = alternative.getTranscript();
                transcriptTemp = response.getResults(1).getAlternatives(0).getTranscript();
            }else if(result.getIsFinal()){
                transcriptStable = alternative.getTranscript();
                transcriptTemp = "";
            }else {
                transcriptStable= "";
                transcriptTemp = alternative.getTranscript();
            }
            for (SpeechListener listener : listeners) {
                // Each callback is posted to the main looper, so listeners run on the UI thread
                // whatever thread delivered the response.
                new Handler(Looper.getMainLooper()).post(new ResultDispatcher(listener, transcriptStable, transcriptTemp, result));
            }
        }

        @Override
        public void onError(Throwable t) {
            // The request side is closed before any listener hears of the error.
            closeStream();
            Sentry.captureException(t);

            try {
                // The cast throws for any Throwable that is not a GrpcStatusException. That
                // failure, or a JSON parse failure, ends in the catch below, which sends code 2.
                var description = ((GrpcStatusException) t).status.description;
                // A description containing "Rst Stream" sends code 1 and is not parsed as JSON.
                if(description != null && StringsKt2.contains(description, "Rst Stream", false, 2)) {
                    for (SpeechListener listener : listeners) {
                        new Handler(Looper.getMainLooper()).post(new ListenerNotifier(listener, 1));
                    }
                }else {
                    // The status description carries the error body as JSON
                    var builder = new JsonMapper.Builder();
                    var factory = new KotlinAdapterFactory();
                    builder.factories.add(factory);
                    var adapter = new JsonMapper(builder).adapter(GrpcErrorDto.class);
                    var str = ((GrpcStatusException) t).status.description;
                    if (str != null) {
                        var obj = (GrpcErrorDto) adapter.fromJson(str);
                        // A null parse result, or a null description, notifies no listener at all.
                        if (obj != null) {
                            for (SpeechListener listener : listeners) {
                                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(listener, obj));
                            }
                        }
                    }
                }
            }catch (Exception e){
                for (SpeechListener listener : listeners) {
                    new Handler(Looper.getMainLooper()).post(new ListenerNotifier(listener, 2));
                }
            }
        }

        @Override
        public void onCompleted() {
            Log.d("GrpcClient", "onCompleted Called.");
            for (SpeechListener listener : listeners) {
                // Completion is reported to every listener as code 3.
                new Handler(Looper.getMainLooper()).post(new ListenerNotifier(listener, 3));
            }
        }
    };

    /**
     * Can run more than once. The request observer is cleared so it is completed only once, but
     * call is kept, so close() is called on every run.
     */
    public final void closeStream() {
        if (requestObserver != null)
            requestObserver.onCompleted();
        requestObserver = null;
        if (call != null)
            call.close();
    }

    public GrpcSpeechClient(Context context, String token) {
        this.context = context;
        this.token = token;
    }

}
