package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import ir.solveno.speech.v1.StreamingRecognizeRequest;
import ir.solveno.speech.v1.StreamingRecognizeResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The live-dictation stream through SpeechGrpc and its marshallers, against an in-process server. */
public class SpeechGrpcTest {
    @Test
    public void streamCarriesRequestsAndResponses() throws Exception {
        List<StreamingRecognizeRequest> received = new ArrayList<>();
        ServerServiceDefinition service = ServerServiceDefinition.builder(SpeechGrpc.SERVICE_NAME)
                .addMethod(SpeechGrpc.getBidiStreamingRecognizeMethod(), ServerCalls.asyncBidiStreamingCall(
                        responses -> new StreamObserver<StreamingRecognizeRequest>() {
                            @Override
                            public void onNext(StreamingRecognizeRequest request) {
                                received.add(request);
                            }

                            @Override
                            public void onError(Throwable t) {
                            }

                            @Override
                            public void onCompleted() {
                                // The server answers once the client closes its side.
                                responses.onNext(StreamingRecognizeResponse.getDefaultInstance());
                                responses.onCompleted();
                            }
                        }))
                .build();
        Server server = InProcessServerBuilder.forName("speech").directExecutor().addService(service).build().start();
        ManagedChannel channel = InProcessChannelBuilder.forName("speech").directExecutor().build();
        List<StreamingRecognizeResponse> answers = new ArrayList<>();
        boolean[] completed = {false};
        try {
            StreamObserver<StreamingRecognizeRequest> requests = SpeechGrpc.newStub(channel)
                    .bidiStreamingRecognize(new StreamObserver<StreamingRecognizeResponse>() {
                        @Override
                        public void onNext(StreamingRecognizeResponse value) {
                            answers.add(value);
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onCompleted() {
                            completed[0] = true;
                        }
                    });
            requests.onNext(StreamingRecognizeRequest.newBuilder()
                    .setAudioContent(ByteString.copyFrom(new byte[] {1, 2, 3})).build());
            requests.onCompleted();
        } finally {
            channel.shutdownNow();
            server.shutdownNow();
        }
        assertEquals(ByteString.copyFrom(new byte[] {1, 2, 3}), received.get(0).getAudioContent());
        assertEquals(1, answers.size());
        assertTrue(completed[0]);
    }
}
