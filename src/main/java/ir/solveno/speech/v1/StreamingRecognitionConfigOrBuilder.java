package ir.solveno.speech.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by {@link StreamingRecognitionConfig} and its Builder. The getters live on the message itself; the
 * builders do not repeat them, so this interface only marks both as StreamingRecognitionConfig views.
 */
public interface StreamingRecognitionConfigOrBuilder extends MessageLiteOrBuilder {
}
