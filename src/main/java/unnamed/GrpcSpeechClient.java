/*
 * Holds the state of a gRPC speech-recognition stream and relays its responses to registered
 * listeners. Each response becomes stable and tentative transcripts, a quota-end error, or a
 * stream error. Every listener call is posted to the main looper, so listener code runs on the
 * main thread. When the stream errors, closeStream completes the outgoing request stream and shuts
 * the channel down.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import io.grpc.ManagedChannel;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import io.sentry.Sentry;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto;
import ir.solveno.speech.v1.SpeechEventType;
import ir.solveno.speech.v1.StreamingRecognizeRequest;
import ir.solveno.speech.v1.StreamingRecognizeResponse;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * A service for connecting to ASR
 */
public final class GrpcSpeechClient {
    public final String token;
    public final Context context;
    public SpeechGrpc.SpeechStub stub;
    public StreamObserver<StreamingRecognizeRequest> requestObserver;
    public ManagedChannel channel;

    /**
     * Listeners are notified in insertion order, and each one gets its own posted task.
     */
    public final ArrayList<SpeechListener> listeners = new ArrayList<>();
    public interface SpeechListener {
        void onResult(String transcript, String stableTranscript, boolean isFinal);
        void onError(GrpcErrorDto body);
        void onCompleted();
    }

    /**
     * gRPC calls onNext once per response and then ends the call with one onError or one
     * onCompleted.
     */
    public final StreamObserver<StreamingRecognizeResponse> responseObserver = new StreamObserver<>() {
        @Override
        public void onNext(StreamingRecognizeResponse response) {



            // A response with no results, such as one that only ends the quota, skips to the event
            // check below.
            if (response.getResultsCount() > 0) {
                String transcriptStable;
                String transcriptTemp;
                var result = response.getResults(0);
                var alternative = result.getAlternatives(0);
                // With two or more results, the first result's top alternative is the stable text
                // and the second's is the tentative text. For example, results "hello" and "wor"
                // give stable "hello" and tentative "wor". Any results past the second are
                // ignored.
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
                    // The isFinal flag sent is always the first result's, even when a second
                    // result supplies the tentative text.
                    new Handler(Looper.getMainLooper()).post(() -> listener.onResult(transcriptStable, transcriptTemp, result.getIsFinal()));
                }
            }
            // The server ends the stream when the quota runs out; listeners hear it after the last
            // result as an error with the buy-plan message, so recording stops and the user is told.
            if (response.getSpeechEventType() == SpeechEventType.QUOTA_FINISHED) {
                // The quota error carries code -1 and the localized buy-plan text.
                var quotaError = new GrpcErrorDto("QUOTA_FINISHED", -1, context.getString(R.string.buy_plan_desc));
                for (SpeechListener listener : listeners) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onError(quotaError));
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // The stream is closed and the error sent to Sentry before any listener hears of it.
            closeStream();
            Sentry.captureException(t);

            try {
                // A Throwable that is not a StatusRuntimeException fails this cast and ends up in
                // the catch below.
                var description = ((StatusRuntimeException) t).getStatus().getDescription();
                // The false argument makes the match case-sensitive. A reset stream posts a
                // GrpcListenerTask with 1 instead of parsing the description as a body.
                if(description != null && StringsKt.contains(description, "Rst Stream", false)) {
                    for (SpeechListener listener : listeners) {
                        new Handler(Looper.getMainLooper()).post(new GrpcListenerTask(listener, 1));
                    }
                }else {
                    // The status description carries the error body as JSON
                    var builder = new Moshi.Builder();
                    var factory = new KotlinJsonAdapterFactory();
                    builder.add(factory);
                    var adapter = builder.build().adapter(GrpcErrorDto.class);
                    var str = ((StatusRuntimeException) t).getStatus().getDescription();
                    // A null description, or JSON that parses to null, notifies no one. Malformed
                    // JSON makes Moshi throw, which leads to the catch.
                    if (str != null) {
                        var obj = (GrpcErrorDto) adapter.fromJson(str);
                        if (obj != null) {
                            for (SpeechListener listener : listeners) {
                                new Handler(Looper.getMainLooper()).post(() -> listener.onError(obj));
                            }
                        }
                    }
                }
            }catch (Exception e){
                // Any exception while classifying or parsing the error posts a GrpcListenerTask
                // with 2 to each listener.
                for (SpeechListener listener : listeners) {
                    new Handler(Looper.getMainLooper()).post(new GrpcListenerTask(listener, 2));
                }
            }
        }

        @Override
        public void onCompleted() {
            Log.d("GrpcClient", "onCompleted Called.");
            // On a normal end, each listener gets a GrpcListenerTask with 3. The stream is not
            // closed here.
            for (SpeechListener listener : listeners) {
                new Handler(Looper.getMainLooper()).post(new GrpcListenerTask(listener, 3));
            }
        }
    };

    /**
     * Can run more than once. The request observer is cleared so it is completed only once, but
     * the channel is kept, so shutdown() is called on every run.
     */
    public final void closeStream() {
        if (requestObserver != null)
            requestObserver.onCompleted();
        requestObserver = null;
        if (channel != null)
            channel.shutdown();
    }

    /**
     * Only stores the context and the token; no channel or stream is created.
     */
    public GrpcSpeechClient(Context context, String token) {
        this.context = context;
        this.token = token;
    }

}
