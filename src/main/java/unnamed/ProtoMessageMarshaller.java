package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Carries a protobuf-lite message over gRPC: the message's wire bytes out, its parser in. Built
 * from the message's default instance, e.g.
 * {@code new ProtoMessageMarshaller<>(StreamingUploadRequest.getDefaultInstance())}.
 */
public final class ProtoMessageMarshaller<T extends MessageLite> implements MethodDescriptor.Marshaller<T> {
    private final Parser<T> parser;

    @SuppressWarnings("unchecked")
    public ProtoMessageMarshaller(T defaultInstance) {
        this.parser = (Parser<T>) defaultInstance.getParserForType();
    }

    @Override
    public InputStream stream(T value) {
        return new ByteArrayInputStream(value.toByteArray());
    }

    /**
     * Bytes that are no valid message fail the call with INTERNAL, as gRPC's own marshallers do.
     */
    @Override
    public T parse(InputStream stream) {
        try {
            return parser.parseFrom(stream);
        } catch (InvalidProtocolBufferException e) {
            throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e).asRuntimeException();
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
                // nothing left to read
            }
        }
    }
}
