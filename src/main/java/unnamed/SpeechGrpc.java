/*
 * Builds the gRPC method descriptors of the speech service lazily and exposes an asynchronous stub
 * that opens the streaming recognition call. Each descriptor getter caches its result in a
 * volatile static field with double-checked locking on the class, so concurrent callers share one
 * instance. The stub takes its channel and call options from AbstractAsyncStub. Requests and
 * responses are serialized by ProtoMessageMarshaller, seeded with each message type's default
 * instance.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import ir.solveno.speech.v1.RecognizeRequest;
import ir.solveno.speech.v1.RecognizeResponse;
import ir.solveno.speech.v1.StreamingRecognizeRequest;
import ir.solveno.speech.v1.StreamingRecognizeResponse;

/**
 * Client side of the speech service: a bidirectional streaming recognition (live dictation) and a
 * unary recognition of uploaded audio (record-then-recognize). The method names follow the
 * stub's call names; the service sits in the proto package of the upload service's sibling.
 */
public final class SpeechGrpc {
    private SpeechGrpc() {
    }

    /**
     * generateFullMethodName joins this with a method name as "service/method", e.g.
     * solveno.speech.v1.Speech/Recognize.
     */
    public static final String SERVICE_NAME = "solveno.speech.v1.Speech";

    /**
     * volatile so that a thread reading a non-null value sees the descriptor fully built, as it
     * was published inside the synchronized block.
     */
    private static volatile MethodDescriptor<StreamingRecognizeRequest, StreamingRecognizeResponse> bidiStreamingRecognizeMethod;
    private static volatile MethodDescriptor<RecognizeRequest, RecognizeResponse> recognizeMethod;

    public static MethodDescriptor<StreamingRecognizeRequest, StreamingRecognizeResponse> getBidiStreamingRecognizeMethod() {
        MethodDescriptor<StreamingRecognizeRequest, StreamingRecognizeResponse> method = bidiStreamingRecognizeMethod;
        if (method == null) {
            synchronized (SpeechGrpc.class) {
                // Re-read under the lock: another thread may have built the descriptor between the
                // unlocked check and taking the lock, and without this a second instance would be
                // built.
                method = bidiStreamingRecognizeMethod;
                if (method == null) {
                    // BIDI_STREAMING lets both client and server send any number of messages on
                    // one call.
                    method = MethodDescriptor.<StreamingRecognizeRequest, StreamingRecognizeResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "BidiStreamingRecognize"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(new ProtoMessageMarshaller<>(StreamingRecognizeRequest.getDefaultInstance()))
                            .setResponseMarshaller(new ProtoMessageMarshaller<>(StreamingRecognizeResponse.getDefaultInstance()))
                            .build();
                    bidiStreamingRecognizeMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor<RecognizeRequest, RecognizeResponse> getRecognizeMethod() {
        MethodDescriptor<RecognizeRequest, RecognizeResponse> method = recognizeMethod;
        if (method == null) {
            synchronized (SpeechGrpc.class) {
                method = recognizeMethod;
                if (method == null) {
                    method = MethodDescriptor.<RecognizeRequest, RecognizeResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Recognize"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(new ProtoMessageMarshaller<>(RecognizeRequest.getDefaultInstance()))
                            .setResponseMarshaller(new ProtoMessageMarshaller<>(RecognizeResponse.getDefaultInstance()))
                            .build();
                    recognizeMethod = method;
                }
            }
        }
        return method;
    }

    public static SpeechStub newStub(Channel channel) {
        // AbstractStub.newStub calls the factory with the channel and default call options. The
        // withX option methods later go through build, which makes a new stub rather than changing
        // this one.
        return SpeechStub.newStub(SpeechStub::new, channel);
    }

    public static final class SpeechStub extends AbstractAsyncStub<SpeechStub> {
        private SpeechStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected SpeechStub build(Channel channel, CallOptions callOptions) {
            return new SpeechStub(channel, callOptions);
        }

        /**
         * Opens the stream; requests go out through the returned observer, answers arrive on
         * responseObserver.
         */
        public StreamObserver<StreamingRecognizeRequest> bidiStreamingRecognize(
                StreamObserver<StreamingRecognizeResponse> responseObserver) {
            // Each call opens a new independent stream with the stub's current call options. The
            // caller ends the request side by calling onCompleted or onError on the returned
            // observer.
            return ClientCalls.asyncBidiStreamingCall(
                    getChannel().newCall(getBidiStreamingRecognizeMethod(), getCallOptions()), responseObserver);
        }
    }
}
