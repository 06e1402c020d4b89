/*
 * Wraps exactly one of two payloads, a RequestInfo or a Chunk, or neither, as a protobuf lite
 * oneof. streamingRequestCase_ holds 0, 1 or 2 and streamingRequest_ holds the matching object,
 * and each setter, merge and parse step updates both together. getInfo and getChunk return the
 * stored payload only when the case matches and otherwise that type's default instance, so reads
 * never return null. Serialization writes just the active payload as a length-prefixed nested
 * message. dynamicMethod supplies merging, stream parsing, instances, builders and a lazily
 * created parser, based on an immutable DEFAULT_INSTANCE.
 */
package ir.solveno.upload.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StreamingUploadRequest extends GeneratedMessageLite<StreamingUploadRequest, StreamingUploadRequest.Builder> implements MessageLiteOrBuilder {

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size; the cached sum is valid only because a built message never
        // changes.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }

        serializedSize = 0;
        // computeMessageSize adds the tag, a length varint and the nested message's own serialized
        // size: an Info that serializes to 4 bytes adds 1 + 1 + 4 = 6. An unset oneof contributes
        // 0.
        if (streamingRequestCase_ == 1) {
            serializedSize += CodedOutputStream.computeMessageSize(INFO_FIELD_NUMBER,
                    (RequestInfo) streamingRequest_);
        }
        if (streamingRequestCase_ == 2) {
            serializedSize += CodedOutputStream.computeMessageSize(CHUNK_FIELD_NUMBER,
                    (Chunk) streamingRequest_);
        }
        memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // At most one branch runs, since the case is a single value; a set payload is written even
        // when it is all-default, as its tag plus a zero length, because presence here comes from
        // the case, not the contents.
        if (streamingRequestCase_ == 1) {
            output.writeMessage(INFO_FIELD_NUMBER, (RequestInfo) streamingRequest_);
        }
        if (streamingRequestCase_ == 2) {
            output.writeMessage(CHUNK_FIELD_NUMBER, (Chunk) streamingRequest_);
        }
    }

    /**
     * 0 means unset; 1 and 2 equal the field numbers of info and chunk and double as the case
     * codes.
     */
    private int streamingRequestCase_ = 0;
    /**
     * Holds a RequestInfo when the case is 1, a Chunk when it is 2, and null after a clear; the
     * casts elsewhere depend on this pairing.
     */
    private Object streamingRequest_;

    /**
     * Maps the stored case codes to named constants; getNumber returns the same code kept in
     * streamingRequestCase_.
     */
    public enum StreamingRequestCase
            implements Internal.EnumLite {
        INFO(1),
        CHUNK(2),
        STREAMINGREQUEST_NOT_SET(0);
        public final int value;

        private StreamingRequestCase(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    public StreamingRequestCase
    getStreamingRequestCase() {
        switch (streamingRequestCase_) {
            case 0:
                return StreamingRequestCase.STREAMINGREQUEST_NOT_SET;
            case 1:
                return StreamingRequestCase.INFO;
            case 2:
                return StreamingRequestCase.CHUNK;
            // The setters, merges and parse steps here only ever store 0, 1 or 2, so this branch
            // is not reached through them.
            default:
                return null;
        }
    }

    private void clearStreamingRequest() {
        streamingRequestCase_ = 0;
        streamingRequest_ = null;
    }


    public static final int INFO_FIELD_NUMBER = 1;

    public RequestInfo getInfo() {
        if (streamingRequestCase_ == 1) {
            return (RequestInfo) streamingRequest_;
        }
        // Returning the default instead of null lets callers chain getters;
        // getStreamingRequestCase tells an unset Info apart from an empty one.
        return RequestInfo.getDefaultInstance();
    }


    private void setInfo(RequestInfo value) {
        // Setting info replaces any chunk held, since both payloads share streamingRequest_.
        Objects.requireNonNull(value);
        streamingRequest_ = value;
        streamingRequestCase_ = 1;
    }

    private void setInfo(
            RequestInfo.Builder builderForValue) {
        streamingRequest_ = builderForValue.build();
        streamingRequestCase_ = 1;
    }

    private void mergeInfo(RequestInfo value) {
        // Merges only into an Info already held that is not the shared default; otherwise value is
        // stored as it is. Example: holding uuid "a" and merging an Info with filename "f" gives
        // both fields, while holding a Chunk drops it and keeps only value.
        if (streamingRequestCase_ == 1 &&
                streamingRequest_ != RequestInfo.getDefaultInstance()) {
            RequestInfo.Builder builder = RequestInfo.newBuilder((RequestInfo) streamingRequest_);
            builder.mergeFrom(value);
            // buildPartial returns the merged message without running the initialization check.
            streamingRequest_ = builder.buildPartial();
        } else {
            streamingRequest_ = value;
        }
        streamingRequestCase_ = 1;
    }

    private void clearInfo() {
        // Clearing info while a chunk is held leaves the chunk untouched.
        if (streamingRequestCase_ == 1) {
            streamingRequestCase_ = 0;
            streamingRequest_ = null;
        }
    }


    public static final int CHUNK_FIELD_NUMBER = 2;

    public Chunk getChunk() {
        if (streamingRequestCase_ == 2) {
            return (Chunk) streamingRequest_;
        }
        return Chunk.getDefaultInstance();
    }


    private void setChunk(Chunk value) {
        Objects.requireNonNull(value);
        streamingRequest_ = value;
        streamingRequestCase_ = 2;
    }

    private void setChunk(
            Chunk.Builder builderForValue) {
        streamingRequest_ = builderForValue.build();
        streamingRequestCase_ = 2;
    }

    private void mergeChunk(Chunk value) {
        // Same rule as mergeInfo: combine with a held non-default Chunk, else store value and
        // switch the case to 2.
        if (streamingRequestCase_ == 2 &&
                streamingRequest_ != Chunk.getDefaultInstance()) {
            Chunk.Builder builder = Chunk.newBuilder((Chunk) streamingRequest_);
            builder.mergeFrom(value);
            streamingRequest_ = builder.buildPartial();
        } else {
            streamingRequest_ = value;
        }
        streamingRequestCase_ = 2;
    }

    private void clearChunk() {
        if (streamingRequestCase_ == 2) {
            streamingRequestCase_ = 0;
            streamingRequest_ = null;
        }
    }


    public static StreamingUploadRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the library helper as the template
        // for the new message.
        return parseFrom(DEFAULT_INSTANCE, data);
    }


    public static StreamingUploadRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StreamingUploadRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreamingUploadRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StreamingUploadRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingUploadRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StreamingUploadRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix, then that many bytes as one message, so several requests
        // can follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingUploadRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StreamingUploadRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingUploadRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(StreamingUploadRequest prototype) {
        // Merging into an empty builder copies prototype's active payload and its case.
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<StreamingUploadRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setInfo(RequestInfo value) {
            // After the copy the private setter swaps the oneof, so calling setChunk after setInfo
            // leaves only the chunk.
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }

        public Builder setChunk(Chunk value) {
            copyOnWrite();
            instance.setChunk(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                StreamingUploadRequest other = (StreamingUploadRequest) arg1;
                // Dispatches on other's case; visitOneofMessage is told whether this already holds
                // the same kind, so a merging visitor can combine two payloads of one type and
                // otherwise takes other's.
                switch (other.getStreamingRequestCase()) {
                    case INFO: {
                        streamingRequest_ = visitor.visitOneofMessage(
                                this.streamingRequestCase_ == 1, this.streamingRequest_,
                                other.streamingRequest_);
                        break;
                    }
                    case CHUNK: {
                        streamingRequest_ = visitor.visitOneofMessage(
                                this.streamingRequestCase_ == 2, this.streamingRequest_,
                                other.streamingRequest_);
                        break;
                    }
                    case STREAMINGREQUEST_NOT_SET: {
                        // Other holds nothing, so no payload is passed; the visitor learns only
                        // whether this has one.
                        visitor.visitOneofNotSet(
                                this.streamingRequestCase_ != 0);
                        break;
                    }
                }
                // The visits above change only the payload, so during a merge the case is copied
                // from other when it has one: if this holds Info (1) and other a Chunk (2), the
                // payload becomes other's chunk and the case becomes 2. An unset other leaves this
                // case alone.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int otherCase = other.streamingRequestCase_;
                    if (otherCase != 0) {
                        this.streamingRequestCase_ = otherCase;
                    }
                }

                return this;
            }
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (wire
                        // type 2); 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                RequestInfo.Builder subBuilder = null;
                                // An Info already held goes into a builder so the newly read one
                                // merges into it, as protobuf does when a nested message appears
                                // twice: entries with uuid "a" and then filename "f" yield one
                                // Info holding both.
                                if (streamingRequestCase_ == 1) {
                                    subBuilder = ((RequestInfo) streamingRequest_)
                                            .toBuilder();
                                }
                                streamingRequest_ =
                                        input.readMessage(RequestInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((RequestInfo) streamingRequest_);
                                    streamingRequest_ = subBuilder.buildPartial();
                                }
                                // The case is set only after the payload is stored, keeping the
                                // two paired; a Chunk read earlier is replaced.
                                streamingRequestCase_ = 1;
                                break;
                            }
                            case 18: {
                                Chunk.Builder subBuilder = null;
                                // Same merge-on-repeat handling for a Chunk already held; a held
                                // Info is replaced instead.
                                if (streamingRequestCase_ == 2) {
                                    subBuilder = ((Chunk) streamingRequest_)
                                            .toBuilder();
                                }
                                streamingRequest_ =
                                        input.readMessage(Chunk.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((Chunk) streamingRequest_);
                                    streamingRequest_ = subBuilder.buildPartial();
                                }
                                streamingRequestCase_ = 2;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and lost; a false from skipField
                                // (end-group tag) stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors leave as RuntimeException because dynamicMethod declares no checked
                    // exceptions; an IOException first becomes an InvalidProtocolBufferException
                    // carrying its message.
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
                // A fresh mutable instance with no payload set, used as the target of a merge or
                // parse.
                return new StreamingUploadRequest();
            }
            case 5: {
                return new Builder();
            }
            case 6: {
                break;
            }
            case 7: {
                // Double-checked creation under the class lock; PARSER is volatile so other
                // threads see it once stored, and at most one parser is kept.
                Parser<StreamingUploadRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamingUploadRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<StreamingUploadRequest>(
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
        // Cases that break out of the switch return the default instance here.
        return DEFAULT_INSTANCE;
    }


    private static final StreamingUploadRequest DEFAULT_INSTANCE;

    static {
        // Built and frozen once at class load; builders and parsing all start from this instance.
        DEFAULT_INSTANCE = new StreamingUploadRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private StreamingUploadRequest() {}

    public static StreamingUploadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StreamingUploadRequest> PARSER;

    public static Parser<StreamingUploadRequest> parser() {
        // getParserForType obtains the lazily created PARSER through dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
