/*
 * Holds an alignment result made of a float confidence (field 1) and a repeated list of WordInfo
 * entries (field 2), serialized through the protobuf lite runtime. The static parse methods pass
 * DEFAULT_INSTANCE to GeneratedMessageLite, which calls dynamicMethod to create an instance and
 * read tags from a CodedInputStream, appending one WordInfo for each occurrence of field 2. The
 * words list is shared state that starts as an immutable empty list. Every private method that
 * edits it in place first calls ensureWordsIsMutable, and the freeze branch of dynamicMethod makes
 * it immutable again. writeTo and getSerializedSize apply the same skip rules, so the computed
 * size matches the output.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedOutputStream;

public final class AlignmentResponse extends GeneratedMessageLite<AlignmentResponse, AlignmentResponse.AlignmentResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Confidence uses wire type 5, a fixed 32-bit value, so its tag is 1 << 3 | 5 = 13.
     */
    public static final int CONFIDENCE_FIELD_NUMBER = 1;
    public static final int WORDS_FIELD_NUMBER = 2;
    /**
     * Created in the field initializer and frozen in the static block just below.
     */
    private static final AlignmentResponse DEFAULT_INSTANCE = new AlignmentResponse();
    private static volatile Parser<AlignmentResponse> PARSER;
    /**
     * Presence bits: only the merge-from visitor branch of dynamicMethod touches them, ORing in
     * the other message's bits.
     */
    private int bitField0_;
    /**
     * 0.0 counts as unset, so it is neither written nor counted in the size.
     */
    private float confidence_;
    /**
     * Starts as the shared immutable empty list, so no list is allocated until a word is added.
     */
    private Internal.ProtobufList<WordInfo> words_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AlignmentResponse() {
    }

    private void addAllWords(Iterable<? extends WordInfo> values) {
        this.ensureWordsIsMutable();
        // Copies each element of values into the list, which is now mutable.
        AbstractMessageLite.addAll(values, this.words_);
    }

    private void addWords(WordInfo value) {
        Objects.requireNonNull(value);
        this.ensureWordsIsMutable();
        this.words_.add(value);
    }

    private void addWords(WordInfo.Builder builderForValue) {
        this.ensureWordsIsMutable();
        this.words_.add(builderForValue.build());
    }

    private void addWords(int index, WordInfo value) {
        Objects.requireNonNull(value);
        this.ensureWordsIsMutable();
        // The index follows List.add rules: 0 to size inclusive, otherwise
        // IndexOutOfBoundsException.
        this.words_.add(index, value);
    }

    private void addWords(int index, WordInfo.Builder builderForValue) {
        this.ensureWordsIsMutable();
        this.words_.add(index, builderForValue.build());
    }

    private void clearConfidence() {
        this.confidence_ = 0.0F;
    }

    private void clearWords() {
        // Swaps in the shared empty list instead of clearing in place, so a frozen list is never
        // modified.
        this.words_ = emptyProtobufList();
    }

    // Replaces an immutable list with a mutable copy before changing it.
    private void ensureWordsIsMutable() {
        Internal.ProtobufList<WordInfo> tmp = this.words_;
        if (!tmp.isModifiable()) {
            // mutableCopy returns a new modifiable list with the same elements; anything still
            // holding the old list does not see later edits.
            this.words_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    public static AlignmentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AlignmentResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AlignmentResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlignmentResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<AlignmentResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeWords(int index) {
        this.ensureWordsIsMutable();
        // Later words shift down by one, and the index must lie between 0 and size - 1.
        this.words_.remove(index);
    }

    private void setConfidence(float value) {
        this.confidence_ = value;
    }

    private void setWords(int index, WordInfo value) {
        Objects.requireNonNull(value);
        this.ensureWordsIsMutable();
        this.words_.set(index, value);
    }

    private void setWords(int index, WordInfo.Builder builderForValue) {
        this.ensureWordsIsMutable();
        this.words_.set(index, builderForValue.build());
    }

    // Dispatches the lite runtime's per-message operations by their ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        GeneratedMessageLite.Visitor visitor;
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                visitor = (GeneratedMessageLite.Visitor) arg0;
                AlignmentResponse other = (AlignmentResponse) arg1;
                // A non-zero confidence on either side counts as present, and the visitor chooses
                // between the two values.
                this.confidence_ = visitor.visitFloat(this.confidence_ != 0.0F, this.confidence_, other.confidence_ != 0.0F, other.confidence_);
                // The two word lists are combined by the visitor.
                this.words_ = visitor.visitList(this.words_, other.words_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads until tag 0 at end of input, or until skipField reports an end-group tag.
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 13 is field 1 as a fixed 32-bit float, read as four
                            // little-endian bytes.
                            case 13:
                                this.confidence_ = input.readFloat();
                                break;
                            // Tag 18 is field 2, length-delimited. Each occurrence appends one
                            // WordInfo, so three words arrive as three separate tag-18 records.
                            case 18:
                                // The list may be the shared empty list or a frozen one, so it is
                                // copied before the first add.
                                if (!this.words_.isModifiable()) {
                                    this.words_ = GeneratedMessageLite.mutableCopy(this.words_);
                                }

                                this.words_.add(input.readMessage(WordInfo.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are skipped and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures surface as unchecked RuntimeExceptions, with I/O errors wrapped
                        // as InvalidProtocolBufferException first.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            case 3:
                // After freezing, in-place edits to the list fail until ensureWordsIsMutable
                // replaces it with a copy.
                this.words_.makeImmutable();
                return null;
            case 4:
                return new AlignmentResponse();
            case 5:
                return new AlignmentResponseBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking, with the same pattern as AlignmentRequest: a lock-free
                // read once the parser exists, and a second check inside the lock.
                if (PARSER == null) {
                    synchronized (AlignmentResponse.class) {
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

    public float getConfidence() {
        return this.confidence_;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once computed, the value is stored and
        // reused.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.confidence_ != 0.0F) {
                // A set confidence always adds 5 bytes: one tag byte plus four data bytes.
                size += CodedOutputStream.computeFloatSize(1, this.confidence_);
            }

            // Each word adds a tag byte, a varint length and its own size; for example, a 7-byte
            // WordInfo adds 1 + 1 + 7 = 9 bytes.
            for (int i = 0; i < this.words_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.words_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public WordInfo getWords(int index) {
        return this.words_.get(index);
    }

    public int getWordsCount() {
        return this.words_.size();
    }

    public List<WordInfo> getWordsList() {
        // Returns the backing list itself rather than a copy; once it is frozen it rejects
        // changes.
        return this.words_;
    }

    public WordInfoOrBuilder getWordsOrBuilder(int index) {
        return this.words_.get(index);
    }

    public List<? extends WordInfoOrBuilder> getWordsOrBuilderList() {
        return this.words_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Confidence is written first, then each word in list order, matching ascending field
        // numbers.
        if (this.confidence_ != 0.0F) {
            output.writeFloat(1, this.confidence_);
        }

        for (int i = 0; i < this.words_.size(); ++i) {
            output.writeMessage(2, this.words_.get(i));
        }

    }

    public static AlignmentResponseBuilder newBuilder(AlignmentResponse prototype) {
        // Starts from the empty message and merges in every set field of prototype, including its
        // words.
        AlignmentResponseBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static AlignmentResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlignmentResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlignmentResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlignmentResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlignmentResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlignmentResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlignmentResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlignmentResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Wraps an AlignmentResponse under construction and declares no setters of its own, so changes
     * go through the merge methods inherited from GeneratedMessageLite.Builder.
     */
    public static final class AlignmentResponseBuilder extends GeneratedMessageLite.Builder<AlignmentResponse, AlignmentResponseBuilder> implements MessageLiteOrBuilder {
        public AlignmentResponseBuilder() {
            super(AlignmentResponse.DEFAULT_INSTANCE);
        }

    }
}
