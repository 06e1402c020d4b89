/*
 * Carries one piece of an upload as an immutable protobuf-lite message: an int32 index and a block
 * of bytes. Builder setters copy the shared instance before calling the private mutators, and
 * DEFAULT_INSTANCE is the prototype for builders, parsing and the lazily created parser. On the
 * wire, index is written before data because fields go out in field-number order, even though data
 * is declared first. Either field is left out when it is zero or empty.
 */
package ir.solveno.upload.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;

public final class Chunk extends
        GeneratedMessageLite<Chunk, Chunk.Builder> implements MessageLiteOrBuilder {
    /**
     * data_ starts as ByteString.EMPTY so that getData has a non-null value from the start.
     */
    private Chunk() {
        data_ = ByteString.EMPTY;
    }

    /**
     * <code>bytes data = 2;</code>
     */
    public static final int DATA_FIELD_NUMBER = 2;
    private ByteString data_;

    /**
     * <code>bytes data = 2;</code>
     */
    public ByteString getData() {
        return data_;
    }

    /**
     * <code>bytes data = 2;</code>
     */
    private void setData(ByteString value) {
        // Null is rejected here. An empty ByteString is allowed and is treated like an unset field
        // when serializing.
        if (value == null) {
            throw new NullPointerException();
        }

        data_ = value;
    }

    /**
     * <code>bytes data = 2;</code>
     */
    private void clearData() {

        // Resets to the default instance's data, the EMPTY value set in the constructor.
        data_ = getDefaultInstance().getData();
    }

    /**
     * <code>int32 index = 1;</code>
     */
    public static final int INDEX_FIELD_NUMBER = 1;
    private int index_;

    /**
     * <code>int32 index = 1;</code>
     */
    public int getIndex() {
        return index_;
    }

    /**
     * <code>int32 index = 1;</code>
     */
    private void setIndex(int value) {

        index_ = value;
    }

    /**
     * <code>int32 index = 1;</code>
     */
    private void clearIndex() {

        index_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Index 0 and empty data are not written, so a chunk with index 0 and no bytes serializes
        // to zero bytes and parses back with the same values.
        if (index_ != 0) {
            output.writeInt32(1, index_);
        }
        if (!data_.isEmpty()) {
            output.writeBytes(2, data_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The result is cached in memoizedSerializedSize, where -1 means not yet computed.
        // Example: index 2 and 100 bytes of data give 2 (tag, one varint byte) + 102 (tag,
        // one-byte length 100, the data) = 104. A negative index takes ten varint bytes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (index_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, index_);
        }
        if (!data_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(2, data_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the GeneratedMessageLite helper as the
     * prototype for the new message.
     */
    public static Chunk parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chunk parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chunk parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Chunk parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Chunk parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Chunk parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so chunks can follow each
     * other in one stream.
     */
    public static Chunk parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Chunk parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Chunk parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Chunk parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into an empty builder, so the builder starts with prototype's field values.
     */
    public static Builder newBuilder(Chunk prototype) {
        Builder builder = (Builder) DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }


    /**
     * Each setter calls copyOnWrite before delegating to the private mutator, so a chunk already
     * built is not changed by later edits to the builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<Chunk, Builder>
            implements MessageLiteOrBuilder {
        // Construct using ir.solveno.upload.v1.Chunk.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        /**
         * <code>bytes data = 2;</code>
         */
        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }

        public Builder setIndex(int value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }

        /**
         * <code>int32 index = 1;</code>
         */
        public Builder clearIndex() {
            copyOnWrite();
            instance.clearIndex();
            return this;
        }
    }

    /**
     * This is the runtime's single entry point for instances, builders, merges, parsing and the
     * parser. arg0 and arg1 mean different things in each case.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Chunk();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor receives each field with a presence flag next to the other message's
                // value, and its result is stored back here.
                Visitor visitor = (Visitor) arg0;
                Chunk other = (Chunk) arg1;
                index_ = visitor.visitInt(index_ != 0, index_, other.index_ != 0, other.index_);
                data_ = visitor.visitByteString(data_ != ByteString.EMPTY, data_, other.data_ != ByteString.EMPTY, other.data_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops until tag 0 marks the end of input or skipField reports an end-group tag.
                // Unknown fields are skipped rather than kept.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Each tag is (field number << 3) | wire type.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 is field 1 with wire type 0, a varint, and 18 is field 2 with wire
                            // type 2, a length-prefixed block.
                            case 8: {
                                index_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // A second data field replaces the earlier one rather than being
                                // appended to it.
                                data_ = input.readBytes();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so failures leave wrapped
                        // in a RuntimeException whose cause is always a InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()));
                    } finally {
                    }
                }
            }
            // Also reached by fall-through when the MERGE_FROM_STREAM loop ends, since that case
            // has no break.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the single parser lazily
                // and safely across threads.
                if (PARSER == null) {
                    synchronized (Chunk.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final Chunk DEFAULT_INSTANCE;

    static {
        // Built and frozen during class initialization, before any builder, parse or
        // getDefaultInstance call uses it.
        DEFAULT_INSTANCE = new Chunk();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Chunk getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Chunk> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case.
     */
    public static Parser<Chunk> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
