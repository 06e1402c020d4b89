/*
 * Drives GrpcSpeechClient against a gRPC speech service reached through TlsChannels under
 * Robolectric. Every result and error the listener receives goes into two lists, which the tests
 * then check. openStream sets the client's channel, stub and request observer directly and sends
 * the streaming config as the first request, ahead of any audio. The tests run the main looper
 * while waiting, because answers are delivered there. One test streams live recorder audio, one
 * opens a stream with a refused token, and one pushes a hand-built response straight into the
 * response observer without opening a stream.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaRecorder;

import com.google.protobuf.ByteString;

import ir.solveno.asrclient.SpokenAudioFixture;
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto;
import ir.solveno.speech.v1.RecognitionConfig;
import ir.solveno.speech.v1.SpeechEventType;
import ir.solveno.speech.v1.StreamingRecognitionConfig;
import ir.solveno.speech.v1.StreamingRecognizeRequest;
import ir.solveno.speech.v1.StreamingRecognizeResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Live dictation: microphone audio (Robolectric's audio-record source) goes through VoiceRecorder
 * to the speech stream that GrpcSpeechClient holds, and its answers come back to the listener on
 * the main thread. The stream is opened the way PrimaryAudioRecorder does on speech start.
 */
@RunWith(RobolectricTestRunner.class)
public class GrpcSpeechClientTest extends SpokenAudioFixture {
    private final List<String> results = new ArrayList<>();
    private final List<GrpcErrorDto> errors = new ArrayList<>();

    private final GrpcSpeechClient.SpeechListener listener = new GrpcSpeechClient.SpeechListener() {
        @Override
        public void onResult(String transcript, String stableTranscript, boolean isFinal) {
            // Each result is stored as its final or interim tag, the transcript, a bar, and the
            // stable transcript, so one string comparison checks all three parts.
            results.add((isFinal ? "final:" : "interim:") + transcript + "|" + stableTranscript);
        }

        @Override
        public void onError(GrpcErrorDto body) {
            errors.add(body);
        }

        @Override
        public void onCompleted() {
        }
    };

    private GrpcSpeechClient openStream(String token) {
        GrpcSpeechClient client = new GrpcSpeechClient(RuntimeEnvironment.getApplication(), token);
        client.listeners.add(listener);
        client.channel = TlsChannels.createChannel("grpc.speech-service.example", 443, null);
        client.stub = SpeechGrpc.newStub(client.channel).withCallCredentials(new StringValueSource(token));
        client.requestObserver = client.stub.bidiStreamingRecognize(client.responseObserver);
        // The config goes out first on the new stream, ahead of any audio chunk: LINEAR16 audio at
        // 16,000 Hz, language "fa", the "general" model, and interim results every 500 ms.
        client.requestObserver.onNext(StreamingRecognizeRequest.newBuilder().setStreamingConfig(
                StreamingRecognitionConfig.newBuilder().setConfig(RecognitionConfig.newBuilder()
                        .setEncoding(RecognitionConfig.Encoding.LINEAR16).setLanguageCode("fa")
                        .setSampleRateHertz(16000).setModel("general").build())
                        .setInterimResults(true).setInterimResultsIntervalMilliseconds(500).build()).build());
        return client;
    }

    @Test
    public void recordedSpeechGivesInterimThenFinalText() throws Exception {
        // The stream only opens on onSpeechStart, so the client is held in an array the callbacks
        // can assign. onAudioData uses the stored client and so relies on speech start having come
        // first.
        GrpcSpeechClient[] client = {null};
        VoiceRecorder recorder = new VoiceRecorder(MediaRecorder.AudioSource.VOICE_RECOGNITION, new VoiceRecorder.Callback() {
            @Override
            public void onSpeechStart() {
                client[0] = openStream("token-1");
            }

            @Override
            public void onAudioData(byte[] data, int size) {
                // Only the first size bytes are sent, because the buffer can be longer than what
                // was read into it.
                client[0].requestObserver.onNext(StreamingRecognizeRequest.newBuilder()
                        .setAudioContent(ByteString.copyFrom(data, 0, size)).build());
            }

            @Override
            public void onStateChanged(String state) {
            }
        });
        recorder.start();

        // Waits for a final result. The recorder is stopped only after that, so audio keeps
        // flowing until the final answer arrives.
        runMainLooperUntil(() -> results.stream().anyMatch(r -> r.startsWith("final:")));
        recorder.stop();
        client[0].closeStream();

        assertTrue(results.toString(), results.stream().anyMatch(r -> r.startsWith("interim:")));
        // The final result comes last, and its stable part is empty.
        assertEquals("final:word1 word2|", results.get(results.size() - 1));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void refusedTokenEndsTheStreamWithTheServerError() throws Exception {
        // No audio is sent: the refusal comes back on the stream opened with the config alone.
        openStream("expired");

        runMainLooperUntil(() -> !errors.isEmpty());

        assertEquals(1, errors.size());
        // The server's refusal reaches the listener as a GrpcErrorDto with its code and a status
        // of 401.
        assertEquals("token_not_valid", errors.get(0).getCode());
        assertEquals(401, errors.get(0).getStatus());
        assertTrue(results.isEmpty());
    }

    @Test
    public void aQuotaEndWithNoResultTellsTheListenersTheQuotaIsOver() throws Exception {
        // No stream is opened here; the response is fed straight into responseObserver, where the
        // server's answers would arrive.
        GrpcSpeechClient client = new GrpcSpeechClient(RuntimeEnvironment.getApplication(), "token-1");
        client.listeners.add(listener);

        // Field 3, the speech event, alone: no results.
        client.responseObserver.onNext(StreamingRecognizeResponse.parseFrom(
                new byte[] {3 << 3, (byte) SpeechEventType.QUOTA_FINISHED.getNumber()}));
        // This path also reports on the main looper, so the looper has to run before errors fills.
        runMainLooperUntil(() -> !errors.isEmpty());

        assertEquals("QUOTA_FINISHED", errors.get(0).getCode());
        assertTrue(results.isEmpty());
    }
}
