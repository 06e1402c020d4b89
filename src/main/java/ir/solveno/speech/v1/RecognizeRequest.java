/*
 * Pairs a RecognitionConfig and a RecognitionAudio into one protobuf lite message and turns it to
 * and from wire bytes. Both fields are nested messages held as nullable references: null means
 * unset, the has methods test for it, and the getters return the type's default instance instead
 * of null. The Builder copies before each set, so the frozen DEFAULT_INSTANCE is not changed.
 * dynamicMethod serves the runtime's requests for instances, builders, merging, stream parsing and
 * one shared parser.
 */
package ir.solveno.speech.v1;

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
 * Request of the unary Recognize call: how to recognize (config, field 1) and which audio
 * (audio, field 2). A null message field is unset and not written.
 */
public final class RecognizeRequest extends
        GeneratedMessageLite<RecognizeRequest, RecognizeRequest.Builder> implements MessageLiteOrBuilder {
    private RecognizeRequest() {
    }

    public static final int CONFIG_FIELD_NUMBER = 1;
    /**
     * Stays null until it is set. setConfig refuses null, so null here only ever means unset.
     */
    private RecognitionConfig config_;

    public boolean hasConfig() {
        return config_ != null;
    }

    public RecognitionConfig getConfig() {
        // Returning the default instance lets callers read nested values without null checks.
        // Because of this, hasConfig is the way to tell an unset config from an empty one.
        return config_ == null ? RecognitionConfig.getDefaultInstance() : config_;
    }

    private void setConfig(RecognitionConfig value) {
        Objects.requireNonNull(value);
        config_ = value;
    }

    public static final int AUDIO_FIELD_NUMBER = 2;
    private RecognitionAudio audio_;

    public boolean hasAudio() {
        return audio_ != null;
    }

    public RecognitionAudio getAudio() {
        // Same rule as getConfig: an unset audio reads as RecognitionAudio's default, which has an
        // empty uri.
        return audio_ == null ? RecognitionAudio.getDefaultInstance() : audio_;
    }

    private void setAudio(RecognitionAudio value) {
        Objects.requireNonNull(value);
        audio_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Presence decides, not content. A set but empty config is still written as field 1 with
        // zero length, that is tag 10 followed by length byte 0.
        if (config_ != null) {
            output.writeMessage(1, getConfig());
        }
        if (audio_ != null) {
            output.writeMessage(2, getAudio());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not computed yet; the sum below is stored in
        // memoizedSerializedSize.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (config_ != null) {
            // computeMessageSize adds the tag byte and the length varint to the nested size; e.g.
            // an audio whose own size is 42 costs 1 + 1 + 42 = 44 here.
            size += CodedOutputStream.computeMessageSize(1, getConfig());
        }
        if (audio_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getAudio());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Starts from the empty default. Neither field is required, and one left unset is simply not
     * written.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<RecognizeRequest, Builder>
            implements MessageLiteOrBuilder {
        // Construct using ir.solveno.speech.v1.RecognizeRequest.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite comes first so the shared instance is not touched; a null argument throws
         * NullPointerException from the private setter.
         */
        public Builder setConfig(RecognitionConfig value) {
            copyOnWrite();
            instance.setConfig(value);
            return this;
        }

        public Builder setAudio(RecognitionAudio value) {
            copyOnWrite();
            instance.setAudio(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecognizeRequest();
            }
            case IS_INITIALIZED: {
                // No required fields, so a non-null answer reports the message initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing is frozen here; the nested message references are kept as they are.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RecognizeRequest other = (RecognizeRequest) arg1;
                // When both sides have a nested message, visitMessage merges the other's fields
                // into this one. Otherwise it keeps whichever side is set.
                config_ = visitor.visitMessage(config_, other.config_);
                audio_ = visitor.visitMessage(audio_, other.audio_);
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
                            // 10 = field 1, 18 = field 2, both length-delimited. A repeated
                            // message field is merged into the one read before.
                            case 10: {
                                // The old config has to become a builder before readMessage
                                // overwrites config_; otherwise the earlier value would be lost
                                // rather than merged.
                                RecognitionConfig.Builder subBuilder = config_ != null ? config_.toBuilder() : null;
                                config_ = input.readMessage(RecognitionConfig.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(config_);
                                    // buildPartial skips the initialized check, so the merged
                                    // message is stored as it is.
                                    config_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                // Same order as for field 1: the old audio is saved as a builder
                                // before the new one is read over it.
                                RecognitionAudio.Builder subBuilder = audio_ != null ? audio_.toBuilder() : null;
                                audio_ = input.readMessage(RecognitionAudio.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(audio_);
                                    audio_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; an end-group tag also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave as a RuntimeException that wraps an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
            }
            // The read loop falls through into this case, so MERGE_FROM_STREAM returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, with the volatile field, leaves racing
                // threads sharing one parser.
                if (PARSER == null) {
                    synchronized (RecognizeRequest.class) {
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

    private static final RecognizeRequest DEFAULT_INSTANCE;

    static {
        // The shared empty request, frozen at class load, that newBuilder starts from and
        // getDefaultInstance hands out.
        DEFAULT_INSTANCE = new RecognizeRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecognizeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecognizeRequest> PARSER;

    public static Parser<RecognizeRequest> parser() {
        // Goes through GET_PARSER, so every call returns the same PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
