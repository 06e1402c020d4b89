package ir.solveno.speech.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by {@link SpeechRecognitionResult} and its Builder. The getters live on the message itself; the
 * builders do not repeat them, so this interface only marks both as SpeechRecognitionResult views.
 */
public interface SpeechRecognitionResultOrBuilder extends MessageLiteOrBuilder {
}
