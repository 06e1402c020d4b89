package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.os.Looper;

import com.google.protobuf.ByteString;

import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto;
import ir.solveno.speech.v1.RecognitionConfig;
import ir.solveno.speech.v1.StreamingRecognitionConfig;
import ir.solveno.speech.v1.StreamingRecognizeRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import stubs.speech.LocalGrpcServer;

/**
 * Live dictation: microphone audio (Robolectric's audio-record source) goes through VoiceRecorder
 * to the speech stream that GrpcSpeechClient holds, and its answers come back to the listener on
 * the main thread. The stream is opened the way PrimaryAudioRecorder does on speech start.
 */
@RunWith(RobolectricTestRunner.class)
public class GrpcSpeechClientTest {
    private LocalGrpcServer server;
    private final List<String> results = new ArrayList<>();
    private final List<GrpcErrorDto> errors = new ArrayList<>();

    private final GrpcSpeechClient.SpeechListener listener = new GrpcSpeechClient.SpeechListener() {
        @Override
        public void onResult(String transcript, String stableTranscript, boolean isFinal) {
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

    @Before
    public void setUp() throws Exception {
        server = new LocalGrpcServer().start(0);
        server.tokens.add("token-1");
        System.setProperty("solveno.grpc.host", server.address());
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        server.stop();
        System.clearProperty("solveno.grpc.host");
    }

    private GrpcSpeechClient openStream(String token) {
        GrpcSpeechClient client = new GrpcSpeechClient(RuntimeEnvironment.getApplication(), token);
        client.listeners.add(listener);
        client.channel = TlsChannels.createChannel("grpc.speech-service.example", 443, null);
        client.stub = SpeechGrpc.newStub(client.channel).withCallCredentials(new StringValueSource(token));
        client.requestObserver = client.stub.bidiStreamingRecognize(client.responseObserver);
        client.requestObserver.onNext(StreamingRecognizeRequest.newBuilder().setStreamingConfig(
                StreamingRecognitionConfig.newBuilder().setConfig(RecognitionConfig.newBuilder()
                        .setEncoding(RecognitionConfig.Encoding.LINEAR16).setLanguageCode("fa")
                        .setSampleRateHertz(16000).setModel("general").build())
                        .setInterimResults(true).setInterimResultsIntervalMilliseconds(500).build()).build());
        return client;
    }

    private void runMainLooperUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** 16 kHz PCM: 200 ms silence, two 300 ms tones 300 ms apart, then silence, at about 4x speed. */
    private static ShadowAudioRecord.AudioRecordSource speaker() {
        return new ShadowAudioRecord.AudioRecordSource() {
            long sample;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = 0; i + 1 < sizeInBytes; i += 2, sample++) {
                    long ms = sample / 16;
                    boolean voiced = (ms >= 200 && ms < 500) || (ms >= 800 && ms < 1100);
                    short value = voiced ? (short) (8000 * Math.sin(sample * 2 * Math.PI * 440 / 16000)) : 0;
                    audioData[offsetInBytes + i] = (byte) value;
                    audioData[offsetInBytes + i + 1] = (byte) (value >> 8);
                }
                try {
                    Thread.sleep(Math.max(1, sizeInBytes / 32 / 4));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        };
    }

    @Test
    public void recordedSpeechGivesInterimThenFinalText() throws Exception {
        ShadowAudioRecord.setSource(speaker());
        GrpcSpeechClient[] client = {null};
        VoiceRecorder recorder = new VoiceRecorder(MediaRecorder.AudioSource.VOICE_RECOGNITION, new VoiceRecorder.Callback() {
            @Override
            public void onSpeechStart() {
                client[0] = openStream("token-1");
            }

            @Override
            public void onAudioData(byte[] data, int size) {
                client[0].requestObserver.onNext(StreamingRecognizeRequest.newBuilder()
                        .setAudioContent(ByteString.copyFrom(data, 0, size)).build());
            }

            @Override
            public void onStateChanged(String state) {
            }
        });
        recorder.start();

        runMainLooperUntil(() -> results.stream().anyMatch(r -> r.startsWith("final:")));
        recorder.stop();
        client[0].closeStream();

        assertTrue(results.toString(), results.stream().anyMatch(r -> r.startsWith("interim:")));
        assertEquals("final:word1 word2|", results.get(results.size() - 1));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void refusedTokenEndsTheStreamWithTheServerError() throws Exception {
        openStream("expired");

        runMainLooperUntil(() -> !errors.isEmpty());

        assertEquals(1, errors.size());
        assertEquals("token_not_valid", errors.get(0).getCode());
        assertEquals(401, errors.get(0).getStatus());
        assertTrue(results.isEmpty());
    }
}
