/*
 * Holds five values (a text identifier, a file name, a 64-bit size, a checksum text and an
 * overwrite flag) as a protobuf lite message under proto3 rules. A field at its default ("", 0 or
 * false) counts as absent, so it is neither counted nor written. Instances are immutable: values
 * change only through Builder, whose setters copy the held instance before calling the private
 * setters. getSerializedSize and writeTo walk the same five fields in the same order under the
 * same conditions. dynamicMethod gives the library merging, stream parsing, new instances,
 * builders and a lazily created shared parser, all based on DEFAULT_INSTANCE.
 */
package ir.solveno.upload.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestInfo extends GeneratedMessageLite<RequestInfo, RequestInfo.Builder> implements MessageLiteOrBuilder {

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the sum is cached in memoizedSerializedSize so later
        // calls return at once, which relies on a built message never changing.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }

        serializedSize = 0;
        // computeStringSize counts a tag byte, the length varint and the UTF-8 bytes: a uuid of
        // "ab" adds 1 + 1 + 2 = 4 bytes.
        if (!uuid_.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(UUID_FIELD_NUMBER, getUuid());
        }
        if (!filename_.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(FILENAME_FIELD_NUMBER, getFilename());
        }
        if (size_ != 0) {
            // int64 is written as a plain varint, so a negative size such as -1 takes ten bytes
            // plus the tag, 11 in all, while 300 takes 2 + 1 = 3.
            serializedSize += CodedOutputStream.computeInt64Size(SIZE_FIELD_NUMBER, size_);
        }
        if (!checksum_.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(CHECKSUM_FIELD_NUMBER, getChecksum());
        }
        if (overwrite_) {
            serializedSize += CodedOutputStream.computeBoolSize(OVERWRITE_FIELD_NUMBER, overwrite_);
        }
        // An all-default message ends with 0 here and writeTo emits no bytes for it.
        memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Conditions and order must match getSerializedSize exactly, because a byte array sized
        // from that method receives this output; a field written here but not counted there would
        // not fit.
        if (!uuid_.isEmpty()) {
            output.writeString(UUID_FIELD_NUMBER, getUuid());
        }
        if (!filename_.isEmpty()) {
            output.writeString(FILENAME_FIELD_NUMBER, getFilename());
        }
        if (size_ != 0) {
            output.writeInt64(SIZE_FIELD_NUMBER, size_);
        }
        if (!checksum_.isEmpty()) {
            output.writeString(CHECKSUM_FIELD_NUMBER, getChecksum());
        }
        if (overwrite_) {
            output.writeBool(OVERWRITE_FIELD_NUMBER, overwrite_);
        }
    }

    /**
     * With the length-delimited wire type 2 this field's tag byte is (1 << 3) | 2 = 10, the value
     * matched when parsing in dynamicMethod.
     */
    public static final int UUID_FIELD_NUMBER = 1;
    private String uuid_ = "";

    public String getUuid() {
        return uuid_;
    }

    public ByteString getUuidBytes() {
        // Encodes the string into a new UTF-8 ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(uuid_);
    }

    private void setUuid(String value) {
        // Null is rejected, so uuid_ is never null and the isEmpty checks elsewhere need no null
        // guard.
        Objects.requireNonNull(value);
        uuid_ = value;
    }

    private void setUuidBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before anything is stored, so the field
        // always decodes as a string.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        uuid_ = value.toStringUtf8();
    }


    private void clearUuid() {

        // The default instance keeps its initializer values, so this resets to "" and the field
        // drops out of the encoding.
        uuid_ = getDefaultInstance().getUuid();
    }


    /**
     * Tag byte is (2 << 3) | 2 = 18.
     */
    public static final int FILENAME_FIELD_NUMBER = 2;
    private String filename_ = "";

    public String getFilename() {
        return filename_;
    }

    public ByteString getFilenameBytes() {
        return ByteString.copyFromUtf8(filename_);
    }

    private void setFilename(String value) {
        Objects.requireNonNull(value);
        filename_ = value;
    }

    private void setFilenameBytes(ByteString value) {
        Objects.requireNonNull(value);
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        filename_ = value.toStringUtf8();
    }


    private void clearFilename() {

        filename_ = getDefaultInstance().getFilename();
    }


    /**
     * Varint wire type 0 gives the tag (3 << 3) | 0 = 24.
     */
    public static final int SIZE_FIELD_NUMBER = 3;
    private long size_;

    public long getSize() {
        return size_;
    }

    /**
     * Any long is accepted, including negatives; 0 is never written out.
     */
    private void setSize(long value) {

        size_ = value;
    }

    private void clearSize() {

        // Zero is the absent value, so after this the size is left out of the encoding.
        size_ = 0;
    }


    /**
     * Tag byte is (4 << 3) | 2 = 34.
     */
    public static final int CHECKSUM_FIELD_NUMBER = 4;
    private String checksum_ = "";

    public String getChecksum() {
        return checksum_;
    }

    public ByteString getChecksumBytes() {
        return ByteString.copyFromUtf8(checksum_);
    }


    private void setChecksum(String value) {
        Objects.requireNonNull(value);
        checksum_ = value;
    }


    private void setChecksumBytes(ByteString value) {
        Objects.requireNonNull(value);
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        checksum_ = value.toStringUtf8();
    }


    private void clearChecksum() {

        checksum_ = getDefaultInstance().getChecksum();
    }


    /**
     * Tag byte is (5 << 3) | 0 = 40; only true is ever written, since false is the default.
     */
    public static final int OVERWRITE_FIELD_NUMBER = 5;
    private boolean overwrite_;

    public boolean getOverwrite() {
        return overwrite_;
    }

    private void setOverwrite(boolean value) {

        overwrite_ = value;
    }

    private void clearOverwrite() {

        overwrite_ = false;
    }


    public static RequestInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library's static helper as the
        // template for the new message; fields absent from the input keep their defaults.
        return parseFrom(DEFAULT_INSTANCE, data);
    }


    public static RequestInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestInfo parseFrom(com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the immutable default gives a builder over it; the first setter copies
        // before changing anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RequestInfo prototype) {
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        // Starting empty and merging takes every non-default field of prototype, so the builder
        // matches it; prototype's default fields are absent either way.
        builder.mergeFrom(prototype);
        return builder;
    }

    /**
     * Mutates a private message held in the inherited instance field; build and mergeFrom come
     * from the base builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<RequestInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUuid(String value) {
            // copyOnWrite gives the builder its own mutable instance before the first change, so a
            // message already returned by build, or the shared default, is never altered.
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }

        public Builder setFilename(String value) {
            copyOnWrite();
            instance.setFilename(value);
            return this;
        }

        public Builder setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        public Builder setChecksum(String value) {
            copyOnWrite();
            instance.setChecksum(value);
            return this;
        }

        public Builder setOverwrite(boolean value) {
            copyOnWrite();
            instance.setOverwrite(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            // Returns the shared default instance.
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                // Merges field by field through the visitor; a string or long counts as present
                // only when non-default, so the presence flags are the emptiness and zero tests.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RequestInfo other = (RequestInfo) arg1;
                uuid_ = visitor.visitString(!uuid_.isEmpty(), uuid_,
                        !other.uuid_.isEmpty(), other.uuid_);
                filename_ = visitor.visitString(!filename_.isEmpty(), filename_,
                        !other.filename_.isEmpty(), other.filename_);
                size_ = visitor.visitLong(size_ != 0, size_,
                        other.size_ != 0, other.size_);
                checksum_ = visitor.visitString(!checksum_.isEmpty(), checksum_,
                        !other.checksum_.isEmpty(), other.checksum_);
                // The boolean serves as its own presence flag, so a false in other never counts as
                // set.
                overwrite_ = visitor.visitBoolean(overwrite_, overwrite_, other.overwrite_, other.overwrite_);

                return this;
            }
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop; any other
                        // tag is the field number times 8 plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Non-UTF-8 bytes raise InvalidProtocolBufferException instead of
                                // being stored.
                                String s = input.readStringRequireUtf8();

                                // A field repeated on the wire overwrites the earlier value, so
                                // the last one read wins.
                                uuid_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                filename_ = s;
                                break;
                            }
                            case 24: {

                                size_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                checksum_ = s;
                                break;
                            }
                            case 40: {

                                overwrite_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped, not kept; skipField returns false for
                                // an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in RuntimeException; an IOException is first turned into an
                    // InvalidProtocolBufferException with the same message.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()));
                }
                break;
            }
            case 3: {
                return null;
            }
            case 4: {
                // A fresh mutable instance with all defaults, used as the target of a merge or
                // parse.
                return new RequestInfo();
            }
            case 5: {
                return new Builder();
            }
            case 6: {
                break;
            }
            case 7: {
                // Double-checked creation: the volatile PARSER lets later calls skip the lock once
                // it is set, and the second read under the lock stops two threads from each
                // storing a parser.
                Parser<RequestInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<RequestInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Cases that break out of the switch end here and return the default instance.
        return DEFAULT_INSTANCE;
    }


    private static final RequestInfo DEFAULT_INSTANCE;

    static {
        // The default is built and made immutable once at class load; builders and parsing start
        // from it.
        DEFAULT_INSTANCE = new RequestInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so instances come only from the builder, parsing or the default.
     */
    private RequestInfo() {}

    public static RequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RequestInfo> PARSER;

    public static Parser<RequestInfo> parser() {
        // getParserForType obtains the lazily created PARSER through dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
