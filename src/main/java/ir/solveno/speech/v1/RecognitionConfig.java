/*
 * Holds the settings for one speech-recognition request as a protobuf-lite message with fourteen
 * fields, one of them a repeated list of SpeechContext messages. Callers build instances through
 * Builder, whose setters call copyOnWrite and then the private mutators here. The static parse
 * methods and parser() go through the protobuf runtime, which calls dynamicMethod to create
 * instances, decode the wire format in MERGE_FROM_STREAM, merge through VISIT and freeze. writeTo
 * and getSerializedSize encode the same fields in ascending field-number order and skip any field
 * that holds its zero, false or empty default. A single frozen DEFAULT_INSTANCE backs the empty
 * message, every new builder and the parser.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Immutable once built: the mutators are private and are reached only through Builder or the
 * runtime's parse and merge paths.
 */
public final class RecognitionConfig extends
        GeneratedMessageLite<
                RecognitionConfig, RecognitionConfig.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Wire field numbers; each one, shifted left three bits and combined with the wire type, gives
     * the tag value matched in MERGE_FROM_STREAM.
     */
    public static final int AUDIO_CHANNEL_COUNT_FIELD_NUMBER = 7;
    public static final int DIARIZATION_SPEAKER_COUNT_FIELD_NUMBER = 13;
    public static final int ENABLE_AUTOMATIC_PUNCTUATION_FIELD_NUMBER = 9;
    public static final int ENABLE_SEPARATE_RECOGNITION_PER_CHANNEL_FIELD_NUMBER = 10;
    public static final int ENABLE_SPEAKER_DIARIZATION_FIELD_NUMBER = 12;
    public static final int ENABLE_WORD_CONFIDENCE_FIELD_NUMBER = 11;
    public static final int ENABLE_WORD_TIME_OFFSETS_FIELD_NUMBER = 8;
    public static final int ENCODING_FIELD_NUMBER = 1;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 3;
    public static final int MAX_ALTERNATIVES_FIELD_NUMBER = 4;
    public static final int MODEL_FIELD_NUMBER = 14;
    public static final int PROFANITY_FILTER_FIELD_NUMBER = 5;
    public static final int SAMPLE_RATE_HERTZ_FIELD_NUMBER = 2;
    public static final int SPEECH_CONTEXTS_FIELD_NUMBER = 6;

    /**
     * Created lazily in GET_PARSER; volatile so the double-checked locking there publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser<RecognitionConfig> PARSER;
    /**
     * The shared empty message returned for absent values; it is frozen right after construction,
     * so builders must copy it before any change.
     */
    private static final RecognitionConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RecognitionConfig();
        // Freezing goes through dynamicMethod's MAKE_IMMUTABLE case, which locks the
        // speech-context list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Never read for encoding; VISIT only ORs it with the other message's bits during a merge.
     */
    private int bitField0_;
    private int audioChannelCount_;
    private int diarizationSpeakerCount_;
    private boolean enableAutomaticPunctuation_;
    private boolean enableSeparateRecognitionPerChannel_;
    private boolean enableSpeakerDiarization_;
    private boolean enableWordConfidence_;
    private boolean enableWordTimeOffsets_;
    /**
     * Stores the raw enum number rather than an Encoding, so a value this enum does not list
     * survives a parse and re-encode unchanged.
     */
    private int encoding_;
    /**
     * Starts as the empty string, never null, so the isEmpty checks in writeTo and
     * getSerializedSize can run without a null test.
     */
    private String languageCode_ = "";
    private int maxAlternatives_;
    private String model_ = "";
    private boolean profanityFilter_;
    private int sampleRateHertz_;
    /**
     * Begins as the shared immutable empty list; ensureSpeechContextsIsMutable swaps in a private
     * copy before the first change.
     */
    private Internal.ProtobufList<SpeechContext> speechContexts_ = emptyProtobufList();

    private RecognitionConfig() {
    }

    /**
     * Appends the values in iteration order after making the list private to this instance.
     */
    private void addAllSpeechContexts(
            Iterable<? extends SpeechContext> values) {
        ensureSpeechContextsIsMutable();
        AbstractMessageLite.addAll(values, speechContexts_);
    }

    private void addSpeechContexts(SpeechContext value) {
        // Null is rejected before the list is copied, so a failed call leaves the list as it was.
        Objects.requireNonNull(value);
        ensureSpeechContextsIsMutable();
        speechContexts_.add(value);
    }

    private void clearAudioChannelCount() {

        audioChannelCount_ = 0;
    }

    private void clearDiarizationSpeakerCount() {

        diarizationSpeakerCount_ = 0;
    }

    private void clearEnableAutomaticPunctuation() {

        enableAutomaticPunctuation_ = false;
    }

    private void clearEnableSeparateRecognitionPerChannel() {

        enableSeparateRecognitionPerChannel_ = false;
    }

    private void clearEnableSpeakerDiarization() {

        enableSpeakerDiarization_ = false;
    }

    private void clearEnableWordConfidence() {

        enableWordConfidence_ = false;
    }

    private void clearEnableWordTimeOffsets() {

        enableWordTimeOffsets_ = false;
    }

    private void clearEncoding() {

        encoding_ = 0;
    }

    /**
     * Resets to the default instance's value, which is the empty string, so the field is dropped
     * from the encoding again.
     */
    private void clearLanguageCode() {

        languageCode_ = getDefaultInstance().getLanguageCode();
    }

    private void clearMaxAlternatives() {

        maxAlternatives_ = 0;
    }

    private void clearModel() {

        model_ = getDefaultInstance().getModel();
    }

    private void clearProfanityFilter() {

        profanityFilter_ = false;
    }

    private void clearSampleRateHertz() {

        sampleRateHertz_ = 0;
    }

    /**
     * Replaces the list instead of clearing it, so a frozen list that other messages may share is
     * left alone.
     */
    private void clearSpeechContexts() {
        speechContexts_ = emptyProtobufList();
    }

    /**
     * Copy-on-first-write: a list frozen by makeImmutable, or the shared empty list, is replaced
     * by a modifiable copy; a list that can already be changed is kept.
     */
    private void ensureSpeechContextsIsMutable() {
        Internal.ProtobufList<SpeechContext> tmp = speechContexts_;
        if (!tmp.isModifiable()) {
            speechContexts_ = mutableCopy(tmp);
        }
    }

    /**
     * @param index The index of the element to return.
     * @return The speechContexts at the given index.
     */
    public ir.solveno.speech.v1.SpeechContext getSpeechContexts(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return speechContexts_.get(index);
    }

    public static RecognitionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecognitionConfig.Builder newBuilder() {
        // Starts from the frozen default, so the builder copies it on its first setter call.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RecognitionConfig.Builder newBuilder(RecognitionConfig prototype) {
        // Merges through VISIT, so each field the prototype holds with a non-default value
        // replaces the default, and its speech contexts are added to the empty list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static RecognitionConfig parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecognitionConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecognitionConfig parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands the default instance to the runtime, which creates a fresh
        // instance and fills it through MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecognitionConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecognitionConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecognitionConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecognitionConfig parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecognitionConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecognitionConfig parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecognitionConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parser<RecognitionConfig> with default instance.
     */
    public static Parser<RecognitionConfig> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, so this returns the same lazily
        // created parser on every call.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addSpeechContexts(
            int index, SpeechContext value) {
        Objects.requireNonNull(value);
        ensureSpeechContextsIsMutable();
        // Inserts before the given position; an index equal to the current count appends, and a
        // larger index throws.
        speechContexts_.add(index, value);
    }

    private void removeSpeechContexts(int index) {
        ensureSpeechContextsIsMutable();
        // Removing shifts later elements down by one; an index outside the list throws.
        speechContexts_.remove(index);
    }

    private void setAudioChannelCount(int value) {

        audioChannelCount_ = value;
    }

    private void setDiarizationSpeakerCount(int value) {

        diarizationSpeakerCount_ = value;
    }

    private void setEnableAutomaticPunctuation(boolean value) {

        enableAutomaticPunctuation_ = value;
    }

    private void setEnableSeparateRecognitionPerChannel(boolean value) {

        enableSeparateRecognitionPerChannel_ = value;
    }

    private void setEnableSpeakerDiarization(boolean value) {

        enableSpeakerDiarization_ = value;
    }

    private void setEnableWordConfidence(boolean value) {

        enableWordConfidence_ = value;
    }

    /**
     * Invalid UTF-8 is rejected before the field is set, so a failed call does not change the
     * stored string.
     */
    private void setLanguageCodeBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);

        languageCode_ = value.toStringUtf8();
    }

    private void setModelBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);

        model_ = value.toStringUtf8();
    }

    private void setSpeechContexts(
            int index, SpeechContext value) {
        Objects.requireNonNull(value);
        ensureSpeechContextsIsMutable();
        speechContexts_.set(index, value);
    }

    private void setSpeechContexts(
            int index,
            SpeechContext.Builder builderForValue) {
        ensureSpeechContextsIsMutable();
        // The builder is built at call time; later changes to that builder do not reach the stored
        // element.
        speechContexts_.set(index, builderForValue.build());
    }

    private void addSpeechContexts(SpeechContext.Builder builderForValue) {
        ensureSpeechContextsIsMutable();
        speechContexts_.add(builderForValue.build());
    }

    private void addSpeechContexts(
            int index, SpeechContext.Builder builderForValue) {
        ensureSpeechContextsIsMutable();
        speechContexts_.add(index, builderForValue.build());
    }

    /**
     * @return The enableAutomaticPunctuation.
     */
    public boolean getEnableAutomaticPunctuation() {
        return enableAutomaticPunctuation_;
    }

    private void setEnableWordTimeOffsets(boolean value) {

        enableWordTimeOffsets_ = value;
    }

    public boolean getEnableWordTimeOffsets() {
        return enableWordTimeOffsets_;
    }

    public boolean getEnableSeparateRecognitionPerChannel() {
        return enableSeparateRecognitionPerChannel_;
    }

    /**
     * @return The enableSpeakerDiarization.
     */
    public boolean getEnableSpeakerDiarization() {
        return enableSpeakerDiarization_;
    }

    private void setEncodingValue(int value) {

        encoding_ = value;
    }

    public int getMaxAlternatives() {
        return maxAlternatives_;
    }

    public String getModel() {
        return model_;
    }

    /**
     * @return The audioChannelCount.
     */
    public int getAudioChannelCount() {
        return audioChannelCount_;
    }

    /**
     * Stores the enum's number, so UNRECOGNIZED is stored as -1.
     */
    private void setEncoding(
            RecognitionConfig.Encoding value) {
        Objects.requireNonNull(value);

        encoding_ = value.getNumber();
    }

    public int getDiarizationSpeakerCount() {
        return diarizationSpeakerCount_;
    }

    /**
     * @return The enableWordConfidence.
     */
    public boolean getEnableWordConfidence() {
        return enableWordConfidence_;
    }

    public String getLanguageCode() {
        return languageCode_;
    }

    /**
     * @return The profanityFilter.
     */
    public boolean getProfanityFilter() {
        return profanityFilter_;
    }

    /**
     * @return The sampleRateHertz.
     */
    public int getSampleRateHertz() {
        return sampleRateHertz_;
    }

    private void setLanguageCode(
            String value) {
        Objects.requireNonNull(value);

        languageCode_ = value;
    }

    private void setMaxAlternatives(
            int value) {

        maxAlternatives_ = value;
    }

    private void setModel(
            String value) {
        Objects.requireNonNull(value);

        model_ = value;
    }

    private void setProfanityFilter(
            boolean value) {

        profanityFilter_ = value;
    }

    private void setSampleRateHertz(
            int value) {

        sampleRateHertz_ = value;
    }

    /**
     * Fields go out in ascending field-number order; scalar fields at their default are omitted,
     * so an all-default message writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        if (encoding_ != 0) {
            output.writeInt32(1, encoding_);
        }
        if (sampleRateHertz_ != 0) {
            output.writeInt32(2, sampleRateHertz_);
        }
        // getLanguageCode returns the same field, so the emptiness test and the written value
        // agree.
        if (!languageCode_.isEmpty()) {
            output.writeString(3, getLanguageCode());
        }
        if (maxAlternatives_ != 0) {
            output.writeInt32(4, maxAlternatives_);
        }
        if (profanityFilter_ != false) {
            output.writeBool(5, profanityFilter_);
        }
        // Repeated elements are not skipped by value: each becomes its own length-delimited record
        // under field 6, in list order, and an empty list writes nothing.
        for (int i = 0; i < speechContexts_.size(); i++) {
            output.writeMessage(6, speechContexts_.get(i));
        }
        if (audioChannelCount_ != 0) {
            output.writeInt32(7, audioChannelCount_);
        }
        if (enableWordTimeOffsets_ != false) {
            output.writeBool(8, enableWordTimeOffsets_);
        }
        if (enableAutomaticPunctuation_ != false) {
            output.writeBool(9, enableAutomaticPunctuation_);
        }
        if (enableSeparateRecognitionPerChannel_ != false) {
            output.writeBool(10, enableSeparateRecognitionPerChannel_);
        }
        if (enableWordConfidence_ != false) {
            output.writeBool(11, enableWordConfidence_);
        }
        if (enableSpeakerDiarization_ != false) {
            output.writeBool(12, enableSpeakerDiarization_);
        }
        if (diarizationSpeakerCount_ != 0) {
            output.writeInt32(13, diarizationSpeakerCount_);
        }
        if (!model_.isEmpty()) {
            output.writeString(14, getModel());
        }
    }

    /**
     * @param index The index of the value to return.
     * @return The speechContexts at the given index.
     */
    public SpeechContextOrBuilder getSpeechContextsOrBuilder(
            int index) {
        // The stored element is returned as its read-only interface type; no builder is created.
        return speechContexts_.get(index);
    }

    /**
     * @return The number of speechContexts.
     */
    public int getSpeechContextsCount() {
        return speechContexts_.size();
    }

    /**
     * @return A list containing the speechContexts.
     */
    public java.util.List<SpeechContext>
    getSpeechContextsList() {
        // Returns the stored list itself rather than a copy; on a frozen message it rejects
        // changes.
        return speechContexts_;
    }

    /**
     * @return A list containing the speechContexts.
     */
    public java.util.List<? extends SpeechContextOrBuilder>
    getSpeechContextsOrBuilderList() {
        return speechContexts_;
    }

    public ir.solveno.speech.v1.RecognitionConfig.Encoding getEncoding() {
        // An unknown stored number maps to UNRECOGNIZED instead of null: with encoding_ set to 7,
        // forNumber returns null and this returns UNRECOGNIZED, while getEncodingValue still
        // returns 7.
        ir.solveno.speech.v1.RecognitionConfig.Encoding result = ir.solveno.speech.v1.RecognitionConfig.Encoding.forNumber(encoding_);
        return result == null ? ir.solveno.speech.v1.RecognitionConfig.Encoding.UNRECOGNIZED : result;
    }

    public int getEncodingValue() {
        return encoding_;
    }

    public ByteString getLanguageCodeBytes() {
        // Encodes the string afresh on every call instead of caching the bytes.
        return ByteString.copyFromUtf8(languageCode_);
    }

    public ByteString getModelBytes() {
        return ByteString.copyFromUtf8(model_);
    }

    @Override
    public int getSerializedSize() {
        // A cached size other than -1 is returned at once; the sum below is only computed once per
        // instance.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;

        if (encoding_ != 0) {
            // Each size adds the tag bytes and the value bytes: a sampleRateHertz_ of 16000 needs
            // one tag byte and a two-byte varint, since 16000 is below 16384, so field 2 adds 3.
            size += CodedOutputStream.computeEnumSize(1, encoding_);
        }
        if (sampleRateHertz_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, sampleRateHertz_);
        }
        if (!languageCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getLanguageCode());
        }
        if (maxAlternatives_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, maxAlternatives_);
        }
        if (profanityFilter_ != false) {
            // A true boolean always costs 2 bytes here: tag byte 40 and the value byte 1.
            size += CodedOutputStream.computeBoolSize(5, profanityFilter_);
        }
        for (int i = 0; i < speechContexts_.size(); i++) {
            // Each element adds its tag, a length prefix and the element's own serialized size.
            size += CodedOutputStream.computeMessageSize(6, speechContexts_.get(i));
        }
        if (audioChannelCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, audioChannelCount_);
        }
        if (enableWordTimeOffsets_ != false) {
            size += CodedOutputStream.computeBoolSize(8, enableWordTimeOffsets_);
        }
        if (enableAutomaticPunctuation_ != false) {
            size += CodedOutputStream.computeBoolSize(9, enableAutomaticPunctuation_);
        }
        if (enableSeparateRecognitionPerChannel_ != false) {
            size += CodedOutputStream.computeBoolSize(10, enableSeparateRecognitionPerChannel_);
        }
        if (enableWordConfidence_ != false) {
            size += CodedOutputStream.computeBoolSize(11, enableWordConfidence_);
        }
        if (enableSpeakerDiarization_ != false) {
            size += CodedOutputStream.computeBoolSize(12, enableSpeakerDiarization_);
        }
        if (diarizationSpeakerCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(13, diarizationSpeakerCount_);
        }
        if (!model_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(14, getModel());
        }

        // Caching assumes the fields no longer change; Builder copies the instance before writing,
        // so a built message keeps its fields.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Wraps one mutable instance copied from DEFAULT_INSTANCE; each setter returns this so calls
     * can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RecognitionConfig, Builder> implements
            MessageLiteOrBuilder {

        // Construct using ir.solveno.speech.v1.RecognitionConfig.newBuilder()
        public Builder() {
            // The builder starts from the shared default and copies it lazily when its first
            // setter runs.
            super(DEFAULT_INSTANCE);
        }

        public Builder setEncoding(RecognitionConfig.Encoding value) {
            // copyOnWrite gives the builder its own instance before the change, so the shared
            // default and any message already returned by build() are not altered.
            copyOnWrite();
            instance.setEncoding(value);
            return this;
        }

        public Builder setSampleRateHertz(int value) {
            copyOnWrite();
            instance.setSampleRateHertz(value);
            return this;
        }

        public Builder setLanguageCode(String value) {
            copyOnWrite();
            // A null language code throws NullPointerException from the instance's setter, after
            // the copy has been made.
            instance.setLanguageCode(value);
            return this;
        }

        public Builder setEnableWordConfidence(boolean value) {
            copyOnWrite();
            instance.setEnableWordConfidence(value);
            return this;
        }

        public Builder setModel(String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }
    }

    /**
     * Runs the operation the protobuf runtime requests: instance creation,
     * merging, stream parsing, freezing and parser lookup.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime selects an operation through method; arg0 and arg1 carry the visitor and the
        // other message for VISIT, or the input stream and extension registry for
        // MERGE_FROM_STREAM.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecognitionConfig();
            }
            case NEW_BUILDER: {
                return new RecognitionConfig.Builder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }

            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the scalar and string fields can be changed only
                // through the private mutators.
                speechContexts_.makeImmutable();
                return null;
            }

            // Merges or compares field by field through the visitor; each call gets a has-value
            // flag and a value for both sides, with zero, empty string or false counting as
            // absent.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RecognitionConfig other = (RecognitionConfig) arg1;
                encoding_ = visitor.visitInt(encoding_ != 0, encoding_, other.encoding_ != 0, other.encoding_);
                sampleRateHertz_ = visitor.visitInt(sampleRateHertz_ != 0, sampleRateHertz_, other.sampleRateHertz_ != 0, other.sampleRateHertz_);
                languageCode_ = visitor.visitString(!languageCode_.isEmpty(), languageCode_, !other.languageCode_.isEmpty(), other.languageCode_);
                maxAlternatives_ = visitor.visitInt(maxAlternatives_ != 0, maxAlternatives_, other.maxAlternatives_ != 0, other.maxAlternatives_);
                // The boolean itself serves as the has-value flag, so in a merge a false in other
                // does not clear a true here.
                profanityFilter_ = visitor.visitBoolean(profanityFilter_, profanityFilter_, other.profanityFilter_, other.profanityFilter_);
                // The visitor decides how the lists combine; for a merge it yields a list holding
                // this message's elements followed by other's.
                speechContexts_ = visitor.visitList(speechContexts_, other.speechContexts_);
                audioChannelCount_ = visitor.visitInt(audioChannelCount_ != 0, audioChannelCount_, other.audioChannelCount_ != 0, other.audioChannelCount_);
                enableWordTimeOffsets_ = visitor.visitBoolean(enableWordTimeOffsets_, enableWordTimeOffsets_, other.enableWordTimeOffsets_, other.enableWordTimeOffsets_);
                enableAutomaticPunctuation_ = visitor.visitBoolean(enableAutomaticPunctuation_, enableAutomaticPunctuation_, other.enableAutomaticPunctuation_, other.enableAutomaticPunctuation_);
                enableSeparateRecognitionPerChannel_ = visitor.visitBoolean(enableSeparateRecognitionPerChannel_, enableSeparateRecognitionPerChannel_, other.enableSeparateRecognitionPerChannel_, other.enableSeparateRecognitionPerChannel_);
                enableWordConfidence_ = visitor.visitBoolean(enableWordConfidence_, enableWordConfidence_, other.enableWordConfidence_, other.enableWordConfidence_);
                enableSpeakerDiarization_ = visitor.visitBoolean(enableSpeakerDiarization_, enableSpeakerDiarization_, other.enableSpeakerDiarization_, other.enableSpeakerDiarization_);
                diarizationSpeakerCount_ = visitor.visitInt(diarizationSpeakerCount_ != 0, diarizationSpeakerCount_, other.diarizationSpeakerCount_ != 0, other.diarizationSpeakerCount_);
                model_ = visitor.visitString(!model_.isEmpty(), model_, !other.model_.isEmpty(), other.model_);
                // The presence bits are combined only when merging, not for other visitor kinds.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {

                // Decoding runs on a mutable instance that the runtime created beforehand; fields
                // already set are overwritten by later occurrences in the stream, while speech
                // contexts are appended.
                CodedInputStream codedInput = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read tagged fields until the end of input or a tag that cannot be skipped.
                while (!done) {
                    try {

                        // A tag is field number times 8 plus wire type; varint fields use type 0
                        // and strings and messages use type 2.
                        int tag = codedInput.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0; the number is kept even if
                            // Encoding does not list it.
                            case 8: {

                                encoding_ = codedInput.readEnum();
                                break;
                            }
                            case 16: {

                                sampleRateHertz_ = codedInput.readInt32();
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2; bytes that are not valid UTF-8
                            // throw and end the parse.
                            case 26: {
                                String s = codedInput.readStringRequireUtf8();

                                languageCode_ = s;
                                break;
                            }
                            case 32: {

                                maxAlternatives_ = codedInput.readInt32();
                                break;
                            }
                            case 40: {

                                profanityFilter_ = codedInput.readBool();
                                break;
                            }
                            // Tag 50 is field 6 with wire type 2; the list is made modifiable
                            // before the first element is added, as in
                            // ensureSpeechContextsIsMutable.
                            case 50: {
                                if (!speechContexts_.isModifiable()) {
                                    speechContexts_ =
                                            mutableCopy(speechContexts_);
                                }
                                speechContexts_.add(codedInput.readMessage(SpeechContext.parser(), extensionRegistry));
                                break;
                            }
                            case 56: {

                                audioChannelCount_ = codedInput.readInt32();
                                break;
                            }
                            case 64: {

                                enableWordTimeOffsets_ = codedInput.readBool();
                                break;
                            }
                            case 72: {

                                enableAutomaticPunctuation_ = codedInput.readBool();
                                break;
                            }
                            case 80: {

                                enableSeparateRecognitionPerChannel_ = codedInput.readBool();
                                break;
                            }
                            case 88: {

                                enableWordConfidence_ = codedInput.readBool();
                                break;
                            }
                            case 96: {

                                enableSpeakerDiarization_ = codedInput.readBool();
                                break;
                            }
                            case 104: {

                                diarizationSpeakerCount_ = codedInput.readInt32();
                                break;
                            }
                            // Tag 114 is field 14 with wire type 2.
                            case 114: {
                                String s = codedInput.readStringRequireUtf8();

                                model_ = s;
                                break;
                            }
                            // Unknown tags are skipped and discarded, since this class keeps no
                            // unknown-field store; skipField returns false on an end-group tag,
                            // which stops reading.
                            default: {
                                if (!codedInput.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The runtime's parse methods unwrap this wrapper and rethrow the protobuf
                        // exception to the caller.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // An I/O failure is turned into a InvalidProtocolBufferException first, so callers unwrap
                        // a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a finished parse, control falls into this case and returns the default
                // instance, not the filled one; the runtime keeps its own reference to the
                // instance it filled.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (RecognitionConfig.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }

            default:
                // The runtime has no other operation this class handles.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Maps audio encodings to the numbers stored in encoding_ and written as field 1.
     */
    public enum Encoding implements Internal.EnumLite {
        ENCODING_UNSPECIFIED(0),
        LINEAR16(1),
        FLAC(2),
        MULAW(3),
        OGG_OPUS(4),
        /**
         * Stands for any stored number not listed here; forNumber never returns it, and
         * getEncoding substitutes it for null.
         */
        UNRECOGNIZED(-1),
        ;

        public final int number;

        Encoding(int number) {
            this.number = number;
        }

        /**
         * Returns null for any number other than 0 to 4, -1 included, so callers must handle null
         * or go through getEncoding.
         */
        public static Encoding forNumber(int value) {
            switch (value) {
                case 0:
                    return ENCODING_UNSPECIFIED;
                case 1:
                    return LINEAR16;
                case 2:
                    return FLAC;
                case 3:
                    return MULAW;
                case 4:
                    return OGG_OPUS;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return number;
        }
    }
}
