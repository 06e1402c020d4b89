package ir.solveno.speech.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by {@link StreamingRecognizeResponse} and its Builder. The getters live on the message itself; the
 * builders do not repeat them, so this interface only marks both as StreamingRecognizeResponse views.
 */
public interface StreamingRecognizeResponseOrBuilder extends MessageLiteOrBuilder {
}
