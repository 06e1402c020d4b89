/*
 * Holds a protobuf-lite message with three scalar fields (a received-byte count, an upload status
 * number and a file link string) and converts it to and from the wire format. Every static parse
 * method hands the shared immutable DEFAULT_INSTANCE to a GeneratedMessageLite helper. That helper
 * calls back into dynamicMethod to create a fresh instance, read tags into its fields and get the
 * lazily built parser. Serialization runs through getSerializedSize and writeTo, which both skip a
 * field holding zero or an empty string, so such values never reach the wire and read back as
 * defaults.
 */
package ir.solveno.upload.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedOutputStream;

public final class StreamingUploadResponse extends
        GeneratedMessageLite<StreamingUploadResponse, StreamingUploadResponse.Builder> implements
        MessageLiteOrBuilder {

    /**
     * Each tag read in dynamicMethod is the field number shifted left three bits plus the wire
     * type: fields 1 and 2 give 8 and 16 (varint), and field 3 gives 26 (length-delimited).
     */
    public static final int FILE_LINK_FIELD_NUMBER = 3;
    public static final int RECEIVED_BYTES_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static final StreamingUploadResponse DEFAULT_INSTANCE =
            new StreamingUploadResponse();
    /**
     * dynamicMethod creates the parser on first request and publishes it through this volatile
     * field, so a thread that sees it non-null sees a fully built parser.
     */
    private static volatile Parser<StreamingUploadResponse> PARSER;
    private int receivedBytes_;
    /**
     * Holds the raw enum number, kept even when UploadStatus has no constant for it; see
     * getStatus.
     */
    private int status_;
    private String fileLink_;

    static {
        // Marked immutable once at class load, since every parse and builder starts from this
        // shared prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private StreamingUploadResponse() {
        // Starts non-null so the isEmpty checks in serialization and merging never meet null.
        fileLink_ = "";
    }

    private void clearFileLink() {

        // Resets to the default instance's link, which the constructor sets empty, so the field is
        // then left out of serialization.
        fileLink_ = getDefaultInstance().getFileLink();
    }

    private void clearReceivedBytes() {

        receivedBytes_ = 0;
    }

    private void clearStatus() {
        status_ = 0;
    }

    public static StreamingUploadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static StreamingUploadResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingUploadResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<StreamingUploadResponse> parser() {

        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFileLink(String value) {
        // A null value throws NullPointerException; an empty string is accepted but is not
        // serialized.
        Objects.requireNonNull(value);

        fileLink_ = value;
    }

    private void setFileLinkBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, matching the UTF-8 check the
        // parser applies to field 3.
        checkByteStringIsUtf8(value);
        fileLink_ = value.toStringUtf8();
    }

    private void setReceivedBytes(int value) {

        receivedBytes_ = value;
    }

    private void setStatus(UploadStatus value) {
        Objects.requireNonNull(value);

        // Stores the constant's number, whereas setStatusValue below stores any int unchecked; a
        // number outside the enum is kept and reads back as UNRECOGNIZED.
        status_ = value.number;
    }

    private void setStatusValue(int value) {

        status_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the operation GeneratedMessageLite asks for. Cases that
        // break reach the final return of DEFAULT_INSTANCE, and an ordinal above 7 throws.
        switch (method.ordinal()) {
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                // take over the other message's fields where they are set
                Visitor visitor = (Visitor) arg0;
                StreamingUploadResponse other = (StreamingUploadResponse) arg1;
                // A field counts as present only when nonzero or non-empty, so an explicit zero or
                // empty link in other cannot be told apart from an unset one.
                receivedBytes_ = visitor.visitInt(receivedBytes_ != 0, receivedBytes_,
                        other.receivedBytes_ != 0, other.receivedBytes_);
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                fileLink_ = visitor.visitString(!fileLink_.isEmpty(), fileLink_,
                        !other.fileLink_.isEmpty(), other.fileLink_);

                return this;
            }
            case 2: {
                // read fields until the end tag or a tag that cannot be skipped
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {

                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop. A field seen
                        // twice is simply overwritten, so the last occurrence wins.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                receivedBytes_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                // Stored without checking it against UploadStatus, so an unknown
                                // number survives parsing and reserialization.
                                int rawValue = input.readEnum();

                                status_ = rawValue;
                                break;
                            }
                            case 26: {
                                // Throws InvalidProtocolBufferException on malformed UTF-8, which
                                // the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                fileLink_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    // I/O failures are rewrapped as InvalidProtocolBufferException, so callers unwrapping
                    // the RuntimeException see one cause type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()));
                } finally {
                }
                // After a successful read this reaches the final return of DEFAULT_INSTANCE, while
                // the parsed values sit in this instance's fields.
                break;
            }
            case 3: {
                return null;
            }
            case 4: {
                // Gives a fresh mutable instance with an empty link, into which parsing reads.
                return new StreamingUploadResponse();
            }
            case 5: {
                return new Builder();
            }
            case 6: {
                break;
            }
            case 7: {
                Parser<StreamingUploadResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamingUploadResponse.class) {

                        // Reading again under the class lock keeps two racing threads from each
                        // building and publishing a separate parser.
                        parser = PARSER;

                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public String getFileLink() {
        return fileLink_;
    }

    public ByteString getFileLinkBytes() {
        // Encodes a new ByteString on each call, since the message stores only the String.
        return ByteString.copyFromUtf8(fileLink_);
    }

    public int getReceivedBytes() {
        return receivedBytes_;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means not yet computed; later calls reuse the cached total. Example:
        // receivedBytes_ of 5 with the other fields at default costs one tag byte plus one varint
        // byte, giving 2. A negative count takes a 10-byte varint, giving 11.
        if (size != -1) return size;

        size = 0;
        if (receivedBytes_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, receivedBytes_);
        }
        if (status_ != 0) {
            size += CodedOutputStream.computeEnumSize(2, status_);
        }
        if (!fileLink_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getFileLink());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public UploadStatus getStatus() {
        UploadStatus result =
                UploadStatus.forNumber(status_);
        // forNumber returns null for numbers without a constant, and that null is mapped here to
        // UNRECOGNIZED; getStatusValue gives the raw number.
        return result == null ? UploadStatus.UNRECOGNIZED : result;
    }

    public int getStatusValue() {
        return status_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The field order and presence tests mirror getSerializedSize, so the bytes written match
        // the size it reports.
        if (receivedBytes_ != 0) {
            output.writeInt32(1, receivedBytes_);
        }
        if (status_ != 0) {
            output.writeEnum(2, status_);
        }
        if (!fileLink_.isEmpty()) {
            output.writeString(3, getFileLink());
        }
    }

    public static Builder newBuilder(StreamingUploadResponse prototype) {
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        // Starts from the empty default and merges prototype into it.
        builder.mergeFrom(prototype);
        return builder;
    }

    public static StreamingUploadResponse parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Reads a varint length prefix first, so several messages can follow one another on one
        // stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StreamingUploadResponse parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StreamingUploadResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreamingUploadResponse parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StreamingUploadResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingUploadResponse parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StreamingUploadResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingUploadResponse parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<StreamingUploadResponse, Builder>
            implements
            MessageLiteOrBuilder {


        private Builder() {
            // Builds on DEFAULT_INSTANCE; the private constructor means callers get builders only
            // through newBuilder or toBuilder.
            super(DEFAULT_INSTANCE);
        }

    }

}
