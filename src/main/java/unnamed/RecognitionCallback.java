package unnamed;

import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto;

/**
 * What PrimaryAudioRecorder reports to the screen or service it is attached to: recognised text,
 * errors, the end of the stream, recording state and every captured audio chunk.
 */
public interface RecognitionCallback {
    void onSpeechRecognized(String stableText, String pendingText, boolean isFinal);

    void onRecognitionError(GrpcErrorDto error);

    void onRecordingStarted();

    void onRecordingStateChanged(boolean isRecording);

    void onVoiceData(byte[] data, int size);
}
