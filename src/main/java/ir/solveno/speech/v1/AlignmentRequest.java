/*
 * Holds one alignment request made of three proto3 fields: a recognition config (field 1), the
 * audio (field 2) and the text to align (field 3), serialized through the protobuf lite runtime.
 * The static parseFrom and parseDelimitedFrom overloads hand DEFAULT_INSTANCE to
 * GeneratedMessageLite. The runtime then calls dynamicMethod to create a fresh instance and fill
 * it tag by tag from a CodedInputStream. Output goes through writeTo and getSerializedSize, which
 * skip unset messages and empty text under the same conditions, so the computed size matches the
 * bytes written. The setters, clearers and mergers are private, so only this class and its nested
 * builder can call them.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * Immutable once built: the lite runtime creates instances, fills them during parsing or building,
 * and then hands them out read-only.
 */
public final class AlignmentRequest extends GeneratedMessageLite<AlignmentRequest, AlignmentRequest.AlignmentRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * A wire tag is (field number << 3) | wire type, so field 1 sent as a length-delimited message
     * has tag 10, which is the value dynamicMethod matches.
     */
    public static final int CONFIG_FIELD_NUMBER = 1;
    public static final int AUDIO_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 3;
    /**
     * The shared empty message, assigned in the static block near the end; every parse and every
     * builder starts from it.
     */
    private static final AlignmentRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod under a class lock; volatile so that a thread seeing it
     * non-null also sees a fully constructed parser.
     */
    private static volatile Parser<AlignmentRequest> PARSER;
    /**
     * Null means unset: getConfig then returns RecognitionConfig's default instance, and hasConfig
     * reports false.
     */
    private RecognitionConfig config_;
    private RecognitionAudio audio_;
    /**
     * Starts empty rather than null, so text has no separate unset state, and empty text is simply
     * not written.
     */
    private String text_ = "";

    private AlignmentRequest() {
    }

    private void clearAudio() {
        this.audio_ = null;
    }

    private void clearConfig() {
        this.config_ = null;
    }

    private void clearText() {
        // Resets to the default instance's text, which is the empty initial value of text_.
        this.text_ = getDefaultInstance().getText();
    }

    public static AlignmentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Merges into the current audio when one is set, otherwise replaces it.
    private void mergeAudio(RecognitionAudio audio) {
        RecognitionAudio current = this.audio_;
        // A current value equal to the default instance carries nothing, so plain replacement
        // gives the same result as a merge without copying into a builder.
        if (current != null && current != RecognitionAudio.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = RecognitionAudio.newBuilder(this.audio_);
            builder.mergeFrom(audio);
            // buildPartial returns the merged message without checking that it is initialized.
            this.audio_ = (RecognitionAudio) builder.buildPartial();
        } else {
            this.audio_ = audio;
        }
    }

    // Merges into the current config when one is set, otherwise replaces it.
    private void mergeConfig(RecognitionConfig config) {
        RecognitionConfig current = this.config_;
        // The same rule as mergeAudio: only a set, non-default config is merged into; otherwise
        // the incoming one replaces it.
        if (current != null && current != RecognitionConfig.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = RecognitionConfig.newBuilder(this.config_);
            builder.mergeFrom(config);
            this.config_ = (RecognitionConfig) builder.buildPartial();
        } else {
            this.config_ = config;
        }
    }

    public static AlignmentRequestBuilder newBuilder() {
        // Returns a builder that starts from the empty message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AlignmentRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlignmentRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<AlignmentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAudio(RecognitionAudio value) {
        // Null is rejected with NullPointerException; unsetting the field goes through clearAudio
        // instead.
        Objects.requireNonNull(value);
        this.audio_ = value;
    }

    private void setAudio(RecognitionAudio.Builder builderForValue) {
        // Uses build() rather than buildPartial(), so a builder that is not initialized fails here
        // instead of being stored.
        this.audio_ = builderForValue.build();
    }

    private void setConfig(RecognitionConfig value) {
        Objects.requireNonNull(value);
        this.config_ = value;
    }

    private void setConfig(RecognitionConfig.Builder builderForValue) {
        this.config_ = builderForValue.build();
    }

    private void setText(String value) {
        Objects.requireNonNull(value);
        this.text_ = value;
    }

    private void setTextBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException when the bytes are not valid UTF-8; the check runs
        // before decoding, so text_ is left unchanged on failure.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.text_ = value.toStringUtf8();
    }

    // Dispatches the lite runtime's per-message operations by their ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime names the operation with an enum, and its ordinal selects the branch below.
        int switchId = method.ordinal();
        switch (switchId) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merge through a visitor: both message fields are combined by the visitor, and
                // for the text each side counts as present only when it is non-empty.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AlignmentRequest other = (AlignmentRequest) arg1;
                this.config_ = visitor.visitMessage(this.config_, other.config_);
                this.audio_ = visitor.visitMessage(this.audio_, other.audio_);
                this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads until readTag returns 0 at end of input, or until skipField reports an
                // end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, wire type 2: 1 << 3 | 2.
                            case 10:
                                // A config that has already been read, for example from an earlier
                                // occurrence of field 1, is kept as a builder so that the new one
                                // is merged into it rather than replacing it.
                                GeneratedMessageLite.Builder subBuilder = this.config_ != null ? this.config_.toBuilder() : null;
                                this.config_ = input.readMessage(RecognitionConfig.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.config_);
                                    this.config_ = (RecognitionConfig) subBuilder.buildPartial();
                                }
                                break;
                            // Tag 18 is field 2, length-delimited: 2 << 3 | 2; repeated
                            // occurrences merge the same way as the config.
                            case 18:
                                RecognitionAudio.Builder subBuilder1 = this.audio_ != null ? this.audio_.toBuilder() : null;
                                this.audio_ = input.readMessage(RecognitionAudio.parser(), extensionRegistry);
                                if (subBuilder1 != null) {
                                    subBuilder1.mergeFrom(this.audio_);
                                    this.audio_ = (RecognitionAudio) subBuilder1.buildPartial();
                                }
                                break;
                            // Tag 26 is field 3: 3 << 3 | 2. The read fails on bytes that are not
                            // valid UTF-8.
                            case 26:
                                this.text_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept, so they are lost if the
                                // message is written out again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave dynamicMethod as unchecked RuntimeExceptions. I/O
                        // errors are first wrapped as InvalidProtocolBufferException, so both paths carry
                        // the same cause type.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Only the IOException's message is carried into the new exception; its
                        // original cause is not attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            case 3:
                // With no repeated fields there is no list to freeze, so this operation does
                // nothing.
                return null;
            case 4:
                return new AlignmentRequest();
            case 5:
                return new AlignmentRequestBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second read inside the lock stops two threads from both creating
                // one.
                if (PARSER == null) {
                    synchronized (AlignmentRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        // Branches that break out of the switch, including parsing, end here and return the
        // default instance.
        return DEFAULT_INSTANCE;
    }

    public RecognitionAudio getAudio() {
        // Never returns null: unset audio reads as the empty default, so callers use hasAudio to
        // tell unset from empty.
        return this.audio_ == null ? RecognitionAudio.getDefaultInstance() : this.audio_;
    }

    public RecognitionConfig getConfig() {
        return this.config_ == null ? RecognitionConfig.getDefaultInstance() : this.config_;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; the first computed result is stored on the
        // message and returned on later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Only fields that writeTo emits are counted, under the same conditions, so a length
            // prefix built from this size matches the written bytes.
            if (this.config_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getConfig());
            }

            if (this.audio_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getAudio());
            }

            // For example, text "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 bytes in
            // all.
            if (!this.text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getText());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        // Encodes text_ on every call, so each call produces a new ByteString.
        return ByteString.copyFromUtf8(this.text_);
    }

    public boolean hasAudio() {
        return this.audio_ != null;
    }

    public boolean hasConfig() {
        return this.config_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order; unset messages and empty text
        // produce no bytes.
        if (this.config_ != null) {
            output.writeMessage(1, this.getConfig());
        }

        if (this.audio_ != null) {
            output.writeMessage(2, this.getAudio());
        }

        if (!this.text_.isEmpty()) {
            output.writeString(3, this.getText());
        }

    }

    public static AlignmentRequestBuilder newBuilder(AlignmentRequest prototype) {
        // Copies every set field of prototype into a new builder; message fields follow the same
        // merge rules as the parser.
        AlignmentRequestBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static AlignmentRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlignmentRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlignmentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlignmentRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlignmentRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlignmentRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlignmentRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlignmentRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Assigned after the class's other static fields are initialized; makeImmutable freezes
        // the shared empty message before any caller can reach it.
        DEFAULT_INSTANCE = new AlignmentRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps an AlignmentRequest under construction. It declares no setters of its own, so callers
     * rely on the merge methods inherited from GeneratedMessageLite.Builder.
     */
    public static final class AlignmentRequestBuilder extends GeneratedMessageLite.Builder<AlignmentRequest, AlignmentRequestBuilder> implements MessageLiteOrBuilder {
        public AlignmentRequestBuilder() {
            super(AlignmentRequest.DEFAULT_INSTANCE);
        }

    }
}
