/*
 * Protobuf-lite request holding a oneof: either a StreamingRecognitionConfig or a ByteString of
 * audio. Both are kept in streamingRequest_, and streamingRequestCase_ tells which one is held.
 * The builder's setters copy the instance on write and call the private setters, each of which
 * replaces whatever the oneof held before. writeTo and getSerializedSize look only at the case
 * number, so at most one field goes on the wire. Parsing takes its case from the last tag read,
 * and repeated config entries are merged into one. When their case is not selected, the getters
 * fall back to the default config or an empty ByteString.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Oneof wrapper of the streaming recognize call: the first request of a stream carries the
 * StreamingRecognitionConfig (STREAMING_CONFIG, field 1), every later one a piece of audio
 * (AUDIO_CONTENT, field 2).
 */
public final class StreamingRecognizeRequest extends
        GeneratedMessageLite<StreamingRecognizeRequest, StreamingRecognizeRequest.Builder> implements MessageLiteOrBuilder {
    private StreamingRecognizeRequest() {
    }

    /**
     * 0 with null, 1 with a StreamingRecognitionConfig, 2 with a ByteString; every setter assigns
     * both.
     */
    private int streamingRequestCase_ = 0;
    /**
     * The casts in writeTo, getSerializedSize and the getters rely on the case number matching
     * this object's type.
     */
    private Object streamingRequest_;

    public static final int STREAMING_CONFIG_FIELD_NUMBER = 1;

    public boolean hasStreamingConfig() {
        // There is no matching has-method for audio; getAudioContent returns ByteString.EMPTY both
        // when audio is not selected and when empty audio was set.
        return streamingRequestCase_ == 1;
    }

    public StreamingRecognitionConfig getStreamingConfig() {
        if (streamingRequestCase_ == 1) {
            return (StreamingRecognitionConfig) streamingRequest_;
        }
        // Never null: when the message carries audio or nothing, the shared default config is
        // returned instead.
        return StreamingRecognitionConfig.getDefaultInstance();
    }

    private void setStreamingConfig(StreamingRecognitionConfig value) {
        // A null value throws NullPointerException before any state changes, so the oneof keeps
        // its previous case.
        Objects.requireNonNull(value);
        streamingRequest_ = value;
        // Setting the config drops any audio held before, since both share streamingRequest_.
        streamingRequestCase_ = 1;
    }

    public static final int AUDIO_CONTENT_FIELD_NUMBER = 2;

    public ByteString getAudioContent() {
        if (streamingRequestCase_ == 2) {
            return (ByteString) streamingRequest_;
        }
        return ByteString.EMPTY;
    }

    private void setAudioContent(ByteString value) {
        Objects.requireNonNull(value);
        streamingRequest_ = value;
        // Setting audio likewise drops any config held before.
        streamingRequestCase_ = 2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (streamingRequestCase_ == 1) {
            output.writeMessage(1, (StreamingRecognitionConfig) streamingRequest_);
        }
        // A oneof member is written whenever its case is set, even an empty piece of audio.
        if (streamingRequestCase_ == 2) {
            output.writeBytes(2, (ByteString) streamingRequest_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; the cached total is reused on every later call.
        if (size != -1) return size;

        size = 0;
        if (streamingRequestCase_ == 1) {
            size += CodedOutputStream.computeMessageSize(1, (StreamingRecognitionConfig) streamingRequest_);
        }
        if (streamingRequestCase_ == 2) {
            // computeBytesSize counts the tag, the length prefix and the data; for example, 3200
            // bytes of audio cost 1 + 2 + 3200 = 3203 bytes.
            size += CodedOutputStream.computeBytesSize(2, (ByteString) streamingRequest_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<StreamingRecognizeRequest, Builder>
            implements MessageLiteOrBuilder {
        // Construct using ir.solveno.speech.v1.StreamingRecognizeRequest.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setStreamingConfig(StreamingRecognitionConfig value) {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already built from this builder stay as they were.
            copyOnWrite();
            // Calling both setters on one builder leaves only the one called last.
            instance.setStreamingConfig(value);
            return this;
        }

        public Builder setAudioContent(ByteString value) {
            // copyOnWrite runs first here too, for the same reason as in setStreamingConfig.
            copyOnWrite();
            instance.setAudioContent(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StreamingRecognizeRequest();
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
                Visitor visitor = (Visitor) arg0;
                StreamingRecognizeRequest other = (StreamingRecognizeRequest) arg1;
                switch (other.streamingRequestCase_) {
                    case 1: {
                        // The visitor is told whether this message already holds a config; in a
                        // merge, that decides between combining the two configs and taking the
                        // other one.
                        streamingRequest_ = visitor.visitOneofMessage(
                                streamingRequestCase_ == 1, streamingRequest_, other.streamingRequest_);
                        break;
                    }
                    case 2: {
                        // Audio bytes are not combined; in a merge the other message's bytes
                        // replace whatever this message held.
                        streamingRequest_ = visitor.visitOneofByteString(
                                streamingRequestCase_ == 2, streamingRequest_, other.streamingRequest_);
                        break;
                    }
                    default: {
                        // When the other message has no case set, a merge takes nothing from it,
                        // and this message keeps its own case and value.
                        visitor.visitOneofNotSet(streamingRequestCase_ != 0);
                        break;
                    }
                }
                // For a merge the case follows the object taken from other.
                if (visitor == MergeFromVisitor.INSTANCE && other.streamingRequestCase_ != 0) {
                    // For example, merging an audio request into a config request leaves case 2
                    // holding the other message's bytes.
                    streamingRequestCase_ = other.streamingRequestCase_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = field 1, 18 = field 2, both length-delimited.
                            case 10: {
                                StreamingRecognitionConfig.Builder subBuilder = null;
                                // If a config is already held, it is turned into a builder so that
                                // a repeated field-1 entry merges into it instead of replacing it.
                                if (streamingRequestCase_ == 1) {
                                    subBuilder = ((StreamingRecognitionConfig) streamingRequest_).toBuilder();
                                }
                                streamingRequest_ = input.readMessage(StreamingRecognitionConfig.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Fields set in the newly read config override those of the
                                    // earlier one; buildPartial skips the initialization check.
                                    subBuilder.mergeFrom((StreamingRecognitionConfig) streamingRequest_);
                                    streamingRequest_ = subBuilder.buildPartial();
                                }
                                // The case is set only after the read succeeds, so a failed read
                                // leaves the previous case and value in place.
                                streamingRequestCase_ = 1;
                                break;
                            }
                            case 18: {
                                // Unlike field 1, repeated audio entries are not joined: the last
                                // one read replaces any earlier audio or config.
                                streamingRequest_ = input.readBytes();
                                streamingRequestCase_ = 2;
                                break;
                            }
                            default: {
                                // Unknown tags are skipped; an end-group tag makes skipField
                                // return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions; an IOException is first wrapped as
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
            }
            // Control falls into this case from the end of the parse loop, which therefore returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (StreamingRecognizeRequest.class) {
                        // Checked again under the lock so that concurrent first calls create only
                        // one parser.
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

    private static final StreamingRecognizeRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StreamingRecognizeRequest();
        // Frozen, so the builders started from it copy it before making any change.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static StreamingRecognizeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StreamingRecognizeRequest> PARSER;

    public static Parser<StreamingRecognizeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
