package stubs.speech;

import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import ir.solveno.speech.v1.RecognizeRequest;
import ir.solveno.speech.v1.RecognizeResponse;
import ir.solveno.speech.v1.SpeechEventType;
import ir.solveno.speech.v1.StreamingRecognitionConfig;
import ir.solveno.speech.v1.StreamingRecognizeRequest;
import ir.solveno.speech.v1.StreamingRecognizeResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.SpeechGrpc;

/**
 * Stands in for the speech service solveno.speech.v1.Speech (grpc.speech-service.example and
 * grpc.asr-service.example), which cannot be reached from here and whose speech model cannot be
 * had. Results are computed from the audio received: one word per voiced stretch of 16-bit PCM
 * (see VoicedStretches), named word1, word2, ... BidiStreamingRecognize sends interim results
 * while audio arrives (every interim interval of audio time) and a final result when an utterance
 * ends or the client closes its side. Recognize reads a file stored by UploadStandIn (the uri's
 * path parameter) and answers its words. Every second of audio is taken from quotaSeconds; when
 * it runs out the stream gets its final result with the QUOTA_FINISHED event and ends.
 */
public final class SpeechStandIn {
    /** Seconds of audio left to recognise. */
    public volatile double quotaSeconds = 3600;

    private final UploadStandIn uploads;

    public SpeechStandIn(UploadStandIn uploads) {
        this.uploads = uploads;
    }

    public ServerServiceDefinition service() {
        return ServerServiceDefinition.builder(SpeechGrpc.SERVICE_NAME)
                .addMethod(SpeechGrpc.getBidiStreamingRecognizeMethod(), ServerCalls.asyncBidiStreamingCall(Stream::new))
                .addMethod(SpeechGrpc.getRecognizeMethod(), ServerCalls.asyncUnaryCall(this::recognize))
                .build();
    }

    private synchronized boolean spend(double seconds) {
        quotaSeconds -= seconds;
        return quotaSeconds >= 0;
    }

    private void recognize(RecognizeRequest request, StreamObserver<RecognizeResponse> answer) {
        String uri = request.getAudio().getUri();
        byte[] file = uploads.fileFor(uri);
        if (file == null) {
            answer.onError(Status.NOT_FOUND.withDescription(LocalGrpcServer.errorJson("not_found", 404, "No file at " + uri)).asRuntimeException());
            return;
        }
        int rate = request.getConfig().getSampleRateHertz() > 0 ? request.getConfig().getSampleRateHertz() : 16000;
        int offset = 0;
        // A WAV file: the rate is read from its header and the 44 header bytes are skipped.
        if (file.length >= 44 && file[0] == 'R' && file[1] == 'I' && file[2] == 'F' && file[3] == 'F') {
            rate = (file[24] & 0xff) | (file[25] & 0xff) << 8 | (file[26] & 0xff) << 16 | (file[27] & 0xff) << 24;
            offset = 44;
        }
        boolean quotaLeft = spend((file.length - offset) / 2.0 / rate);
        List<String> words = VoicedStretches.wordsOf(file, offset, rate);
        byte[] response = Wire.bytes(out -> out.writeBytes(2, com.google.protobuf.ByteString.copyFrom(Wire.bytes(result -> {
            result.writeBytes(1, Wire.alternative(String.join(" ", words), words));
            if (!quotaLeft) {
                result.writeEnum(3, SpeechEventType.QUOTA_FINISHED.getNumber());
            }
        }))));
        try {
            answer.onNext(RecognizeResponse.parser().parseFrom(response));
            answer.onCompleted();
        } catch (InvalidProtocolBufferException e) {
            answer.onError(e);
        }
    }

    /** One BidiStreamingRecognize call. */
    private final class Stream implements StreamObserver<StreamingRecognizeRequest> {
        private final StreamObserver<StreamingRecognizeResponse> answer;
        private VoicedStretches stretches = new VoicedStretches(16000);
        private int sampleRate = 16000;
        private boolean interim;
        private long intervalMillis = 500;
        private long lastInterimMillis;
        private String lastInterim = "";
        private boolean ended;

        Stream(StreamObserver<StreamingRecognizeResponse> answer) {
            this.answer = answer;
        }

        @Override
        public synchronized void onNext(StreamingRecognizeRequest request) {
            if (ended) {
                return;
            }
            if (request.hasStreamingConfig()) {
                StreamingRecognitionConfig config = request.getStreamingConfig();
                if (config.getConfig().getSampleRateHertz() > 0) {
                    sampleRate = config.getConfig().getSampleRateHertz();
                }
                stretches = new VoicedStretches(sampleRate);
                interim = config.getInterimResults();
                if (config.getInterimResultsIntervalMilliseconds() > 0) {
                    intervalMillis = config.getInterimResultsIntervalMilliseconds();
                }
                return;
            }
            byte[] audio = request.getAudioContent().toByteArray();
            boolean quotaLeft = spend(audio.length / 2.0 / sampleRate);
            stretches.feed(audio, 0, audio.length);
            if (!quotaLeft) {
                stretches.finish();
                send(List.of(Wire.streamingResult(String.join(" ", stretches.words), true)), SpeechEventType.QUOTA_FINISHED);
                ended = true;
                answer.onCompleted();
                return;
            }
            if (stretches.utteranceEnded) {
                stretches.utteranceEnded = false;
                sendFinal();
            } else if (interim && stretches.audioMillis() - lastInterimMillis >= intervalMillis) {
                lastInterimMillis = stretches.audioMillis();
                sendInterim();
            }
        }

        private void sendInterim() {
            String stable = String.join(" ", stretches.words);
            String pending = stretches.inWord() ? stretches.currentWord() : "";
            if ((stable + "|" + pending).equals(lastInterim) || (stable.isEmpty() && pending.isEmpty())) {
                return;
            }
            lastInterim = stable + "|" + pending;
            List<com.google.protobuf.ByteString> results = new ArrayList<>();
            // Two results: the words heard so far, then the word still being spoken.
            if (!stable.isEmpty()) {
                results.add(Wire.streamingResult(stable, false));
            }
            if (!pending.isEmpty()) {
                results.add(Wire.streamingResult(pending, false));
            }
            send(results, null);
        }

        private void sendFinal() {
            if (stretches.words.isEmpty()) {
                return;
            }
            send(List.of(Wire.streamingResult(String.join(" ", stretches.words), true)), SpeechEventType.END_OF_SPEECH);
            stretches.words.clear();
            lastInterim = "";
        }

        private void send(List<com.google.protobuf.ByteString> results, SpeechEventType event) {
            byte[] response = Wire.bytes(out -> {
                for (com.google.protobuf.ByteString result : results) {
                    out.writeBytes(2, result);
                }
                if (event != null) {
                    out.writeEnum(3, event.getNumber());
                }
            });
            try {
                answer.onNext(StreamingRecognizeResponse.parser().parseFrom(response));
            } catch (InvalidProtocolBufferException e) {
                answer.onError(e);
            }
        }

        @Override
        public synchronized void onError(Throwable t) {
            ended = true;
        }

        @Override
        public synchronized void onCompleted() {
            if (ended) {
                return;
            }
            ended = true;
            stretches.finish();
            sendFinal();
            answer.onCompleted();
        }
    }
}
