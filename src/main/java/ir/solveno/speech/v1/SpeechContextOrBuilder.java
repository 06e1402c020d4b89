package ir.solveno.speech.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by {@link SpeechContext} and its Builder. The getters live on the message itself; the
 * builders do not repeat them, so this interface only marks both as SpeechContext views.
 */
public interface SpeechContextOrBuilder extends MessageLiteOrBuilder {
}
