/*
 * Holds one recognized word as an immutable protobuf-lite message: start and end times, the word
 * text, a confidence and a speaker tag. Values change only through Builder, whose setters copy the
 * shared instance before calling the private mutators. DEFAULT_INSTANCE is the prototype for every
 * builder and parse. writeTo and getSerializedSize emit fields in field-number order and skip any
 * field that is zero or empty. dynamicMethod answers the runtime's requests, chiefly reading
 * tagged fields from a stream and supplying the lazily created parser.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;

public final class WordInfo extends
        GeneratedMessageLite<WordInfo, WordInfo.Builder> implements WordInfoOrBuilder {
    /**
     * Private, so instances come only from the static prototype, from builders and from parsing;
     * the numeric fields start at Java's zero defaults.
     */
    private WordInfo() {
    }

    public static final int START_TIME_FIELD_NUMBER = 1;
    private float startTime_;

    public float getStartTime() {
        return startTime_;
    }

    /**
     * The private mutators are called from Builder, after its copyOnWrite step.
     */
    private void setStartTime(float value) {

        startTime_ = value;
    }

    private void clearStartTime() {

        startTime_ = 0F;
    }

    public static final int END_TIME_FIELD_NUMBER = 2;
    private float endTime_;

    public float getEndTime() {
        return endTime_;
    }

    private void setEndTime(float value) {

        endTime_ = value;
    }

    private void clearEndTime() {

        endTime_ = 0F;
    }

    public static final int WORD_FIELD_NUMBER = 3;
    private String word_ = "";

    public String getWord() {
        return word_;
    }

    public ByteString
    getWordBytes() {
        // Encodes the text to UTF-8 again on every call instead of keeping a cached ByteString.
        return ByteString.copyFromUtf8(word_);
    }

    private void setWord(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        word_ = value;
    }

    /**
     * Null is rejected first; then the bytes must pass the UTF-8 check before they are decoded
     * into the stored String.
     */
    private void setWordBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        word_ = value.toStringUtf8();
    }

    private void clearWord() {

        // Resets to the default instance's word, the same value the field starts with.
        word_ = getDefaultInstance().getWord();
    }

    public static final int CONFIDENCE_FIELD_NUMBER = 4;
    private float confidence_;

    public float getConfidence() {
        return confidence_;
    }

    private void setConfidence(float value) {

        confidence_ = value;
    }

    private void clearConfidence() {

        confidence_ = 0F;
    }

    public static final int SPEAKER_TAG_FIELD_NUMBER = 5;
    private int speakerTag_;

    public int getSpeakerTag() {
        return speakerTag_;
    }

    private void setSpeakerTag(int value) {

        speakerTag_ = value;
    }

    private void clearSpeakerTag() {

        speakerTag_ = 0;
    }

    /**
     * Fields at their default are left out, so they cost no bytes. Because -0.0F == 0F in Java, a
     * negative-zero time is dropped too, while NaN differs from zero and is written. Parsing
     * restores skipped fields as zero.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (startTime_ != 0F) {
            output.writeFloat(1, startTime_);
        }
        if (endTime_ != 0F) {
            output.writeFloat(2, endTime_);
        }
        if (!word_.isEmpty()) {
            output.writeString(3, getWord());
        }
        if (confidence_ != 0F) {
            output.writeFloat(4, confidence_);
        }
        if (speakerTag_ != 0) {
            output.writeInt32(5, speakerTag_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Example:
     * startTime 1.5, word "hi" and speakerTag 3 give 5 (tag byte plus four float bytes) + 4 (tag,
     * length, two bytes) + 2 (tag, one varint byte) = 11. A negative speakerTag is sign-extended
     * to ten varint bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (startTime_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(1, startTime_);
        }
        if (endTime_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(2, endTime_);
        }
        if (!word_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getWord());
        }
        if (confidence_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(4, confidence_);
        }
        if (speakerTag_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, speakerTag_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the GeneratedMessageLite helper as the
     * prototype; the helper creates a new message and reads the input into it.
     */
    public static WordInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WordInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WordInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WordInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WordInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WordInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delimited forms first read a varint length prefix and then parse exactly that many bytes, so
     * several messages can follow each other in one stream.
     */
    public static WordInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WordInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WordInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WordInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype into it, so the builder begins with the
     * same field values as prototype.
     */
    public static Builder newBuilder(WordInfo prototype) {
        Builder builder = (Builder) DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    /**
     * Each setter calls copyOnWrite before delegating to the message's private mutator, so a
     * message already built keeps its values when the builder changes later. Every method returns
     * this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<WordInfo, Builder>
            implements WordInfoOrBuilder {
        // Construct using ir.solveno.speech.v1.WordInfo.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setStartTime(float value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        public Builder setEndTime(float value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * A null value reaches the message-level setter, which throws NullPointerException.
         */
        public Builder setWord(
                String value) {
            copyOnWrite();
            instance.setWord(value);
            return this;
        }

        public Builder clearWord() {
            copyOnWrite();
            instance.clearWord();
            return this;
        }

        public Builder setWordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setWordBytes(value);
            return this;
        }

        public Builder setConfidence(float value) {
            copyOnWrite();
            instance.setConfidence(value);
            return this;
        }

        public Builder clearConfidence() {
            copyOnWrite();
            instance.clearConfidence();
            return this;
        }

        public Builder setSpeakerTag(int value) {
            copyOnWrite();
            instance.setSpeakerTag(value);
            return this;
        }

        public Builder clearSpeakerTag() {
            copyOnWrite();
            instance.clearSpeakerTag();
            return this;
        }
    }

    /**
     * This is the single entry point through which the GeneratedMessageLite runtime asks for
     * instances, builders, merges, parsing, the default instance and the parser. arg0 and arg1
     * mean different things in each case.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WordInfo();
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
                // Each field is handed to the visitor with a flag that is true only when the field
                // differs from zero or empty. This lets the visitor tell set from unset values,
                // and its result is stored back into this message.
                Visitor visitor = (Visitor) arg0;
                WordInfo other = (WordInfo) arg1;
                startTime_ = visitor.visitFloat(startTime_ != 0F, startTime_, other.startTime_ != 0F, other.startTime_);
                endTime_ = visitor.visitFloat(endTime_ != 0F, endTime_, other.endTime_ != 0F, other.endTime_);
                word_ = visitor.visitString(!word_.isEmpty(), word_, !other.word_.isEmpty(), other.word_);
                confidence_ = visitor.visitFloat(confidence_ != 0F, confidence_, other.confidence_ != 0F, other.confidence_);
                speakerTag_ = visitor.visitInt(speakerTag_ != 0, speakerTag_, other.speakerTag_ != 0, other.speakerTag_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until the end of input (tag 0) or until skipField reports an
                // end-group tag. A field seen twice keeps its last value, and unknown tags are
                // skipped rather than stored.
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
                            // 13 is field 1 with wire type 5, a four-byte float; 21, 26, 37 and 40
                            // follow the same rule for fields 2 to 5.
                            case 13: {
                                startTime_ = input.readFloat();
                                break;
                            }
                            case 21: {
                                endTime_ = input.readFloat();
                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 in the word makes the parse fail instead of being
                                // replaced.
                                word_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 37: {
                                confidence_ = input.readFloat();
                                break;
                            }
                            case 40: {
                                speakerTag_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse failures leave
                        // wrapped in a RuntimeException. I/O errors are turned into a
                        // InvalidProtocolBufferException first, so the cause always has that one type.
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
            // Double-checked locking on the volatile PARSER creates a single parser lazily, even
            // when several threads ask at once. The parser creates messages from DEFAULT_INSTANCE.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (WordInfo.class) {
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

    private static final WordInfo DEFAULT_INSTANCE;

    static {
        // Created and frozen with makeImmutable during class initialization, before any parseFrom,
        // newBuilder or getDefaultInstance call can use it.
        DEFAULT_INSTANCE = new WordInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WordInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WordInfo> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
     */
    public static Parser<WordInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
