/*
 * Holds the settings for a streaming recognition request as a protobuf-lite message: a nested
 * RecognitionConfig, a single-utterance flag, an interim-results flag and an interim-results
 * interval in milliseconds. Builder methods call copyOnWrite and then hand off to the private
 * setters and clearers on the message being built. The dynamicMethod switch answers the protobuf
 * runtime by ordinal: it merges through a visitor, parses wire input into the instance, and
 * creates new instances, builders and a parser that is made on first use. Serialization writes
 * only fields that differ from their defaults, and getSerializedSize caches the total.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class StreamingRecognitionConfig extends
        GeneratedMessageLite<StreamingRecognitionConfig, StreamingRecognitionConfig.Builder> implements
        StreamingRecognitionConfigOrBuilder {
    /**
     * Field numbers fix the wire tags that parsing and writeTo use; a tag is (number << 3) | wire
     * type, so config gives 1 << 3 | 2 = 10 and interim results gives 4 << 3 | 0 = 32.
     */
    public static final int CONFIG_FIELD_NUMBER = 1;
    /**
     * Shared immutable empty message; newBuilder, the Builder constructor and every parseFrom
     * overload start from it.
     */
    private static final StreamingRecognitionConfig DEFAULT_INSTANCE;
    public static final int INTERIM_RESULTS_FIELD_NUMBER = 4;
    public static final int INTERIM_RESULTS_INTERVAL_MILLISECONDS_FIELD_NUMBER = 5;
    /**
     * Volatile so the double-checked lazy creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<StreamingRecognitionConfig> PARSER = null;
    public static final int SINGLE_UTTERANCE_FIELD_NUMBER = 3;
    /**
     * Null means the field is absent; getConfig hides this by returning RecognitionConfig's
     * default instance, so use hasConfig to test presence.
     */
    private RecognitionConfig config_;
    private int interimResultsIntervalMilliseconds_;
    private boolean interimResults_;
    private boolean singleUtterance_;

    /**
     * Each mutator calls copyOnWrite first so the builder owns a private mutable copy; a message
     * already returned by build is never changed by later builder calls.
     */
    public final static class Builder extends
            GeneratedMessageLite.Builder<StreamingRecognitionConfig, StreamingRecognitionConfig.Builder> implements
            StreamingRecognitionConfigOrBuilder {
        public StreamingRecognitionConfig.Builder clearConfig() {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).clearConfig();
            return this;
        }

        public Builder() {
            // A new builder starts from the empty immutable default, so copyOnWrite must copy it
            // before the first change.
            super(StreamingRecognitionConfig.DEFAULT_INSTANCE);
        }

        public StreamingRecognitionConfig.Builder mergeConfig(RecognitionConfig recognitionConfig) {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).mergeConfig(recognitionConfig);
            return this;
        }

        public StreamingRecognitionConfig.Builder setSingleUtterance(boolean singleUtterance) {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).setSingleUtterance(singleUtterance);
            return this;
        }

        public StreamingRecognitionConfig.Builder clearSingleUtterance() {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).clearSingleUtterance();
            return this;
        }

        public StreamingRecognitionConfig.Builder setInterimResults(boolean interimResults) {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).setInterimResults(interimResults);
            return this;
        }

        public StreamingRecognitionConfig.Builder clearInterimResults() {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).clearInterimResults();
            return this;
        }

        public StreamingRecognitionConfig.Builder setInterimResultsIntervalMilliseconds(int interimResultsIntervalMilliseconds) {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).setInterimResultsIntervalMilliseconds(interimResultsIntervalMilliseconds);
            return this;
        }

        public StreamingRecognitionConfig.Builder clearInterimResultsIntervalMilliseconds() {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).clearInterimResultsIntervalMilliseconds();
            return this;
        }

        public StreamingRecognitionConfig.Builder setConfig(RecognitionConfig.Builder builder) {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).setConfig(builder);
            return this;
        }

        public StreamingRecognitionConfig.Builder setConfig(RecognitionConfig recognitionConfig) {
            copyOnWrite();
            ((StreamingRecognitionConfig) super.instance).setConfig(recognitionConfig);
            return this;
        }
    }

    static {
        // The default is created and then made immutable before any builder can copy it, so it
        // stays fixed for the class's lifetime.
        StreamingRecognitionConfig streamingRecognitionConfig = new StreamingRecognitionConfig();
        DEFAULT_INSTANCE = streamingRecognitionConfig;
        streamingRecognitionConfig.makeImmutable();
    }

    private StreamingRecognitionConfig() {
    }

    private void clearConfig() {
        // Setting null, not an empty RecognitionConfig, makes hasConfig false and drops field 1
        // from the output.
        this.config_ = null;
    }

    private void clearInterimResults() {
        this.interimResults_ = false;
    }

    private void clearInterimResultsIntervalMilliseconds() {
        // Zero is the interval's default, and getSerializedSize and writeTo skip the field when it
        // is zero.
        this.interimResultsIntervalMilliseconds_ = 0;
    }

    private void clearSingleUtterance() {
        this.singleUtterance_ = false;
    }

    public static StreamingRecognitionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Merges into the current config unless it is unset or the default instance.
    private void mergeConfig(RecognitionConfig recognitionConfig) {
        RecognitionConfig recognitionConfig2 = this.config_;
        if (recognitionConfig2 == null || recognitionConfig2 == RecognitionConfig.getDefaultInstance()) {
            this.config_ = recognitionConfig;
        } else {
            // The current config is copied into a builder, mergeFrom lays the argument's set
            // fields over it, and buildPartial builds without an initialization check.
            GeneratedMessageLite.Builder builder = RecognitionConfig.newBuilder(this.config_);
            builder.mergeFrom(recognitionConfig);
            this.config_ = (RecognitionConfig) builder.buildPartial();
        }
    }

    public static StreamingRecognitionConfig.Builder newBuilder() {
        // toBuilder on the default gives an empty builder; build it to get a message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static StreamingRecognitionConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamingRecognitionConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<StreamingRecognitionConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConfig(RecognitionConfig.Builder builder) {
        // Stores a built snapshot, so later changes to the passed builder do not reach this
        // message.
        this.config_ = builder.build();
    }

    private void setConfig(RecognitionConfig recognitionConfig) {
        // Throws NullPointerException on null; to remove the field use clearConfig instead.
        Objects.requireNonNull(recognitionConfig);
        this.config_ = recognitionConfig;
    }

    private void setInterimResults(boolean interimResults) {
        this.interimResults_ = interimResults;
    }

    private void setInterimResultsIntervalMilliseconds(int interimResultsIntervalMilliseconds) {
        this.interimResultsIntervalMilliseconds_ = interimResultsIntervalMilliseconds;
    }

    private void setSingleUtterance(boolean singleUtterance) {
        this.singleUtterance_ = singleUtterance;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            // The default instance is returned here as a non-null result.
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                StreamingRecognitionConfig other = (StreamingRecognitionConfig) arg1;
                // The visitor decides how the two nested configs combine, and it may be given a
                // null for either side.
                this.config_ = visitor.visitMessage(this.config_, other.config_);
                boolean thisSingleUtterance = this.singleUtterance_;
                boolean otherSingleUtterance = other.singleUtterance_;
                // The value itself is passed as the presence flag, so false on either side is
                // treated as unset, the same as a proto3 scalar at its default.
                this.singleUtterance_ = visitor.visitBoolean(thisSingleUtterance, thisSingleUtterance, otherSingleUtterance, otherSingleUtterance);
                boolean thisInterimResults = this.interimResults_;
                boolean otherInterimResults = other.interimResults_;
                this.interimResults_ = visitor.visitBoolean(thisInterimResults, thisInterimResults, otherInterimResults, otherInterimResults);
                int thisInterval = this.interimResultsIntervalMilliseconds_;
                // The interval follows the same rule: zero counts as unset, so an interval of 0 in
                // other is treated as absent.
                boolean otherHasInterval = true;
                boolean thisHasInterval = thisInterval != 0;
                int otherInterval = other.interimResultsIntervalMilliseconds_;
                if (otherInterval == 0) {
                    otherHasInterval = false;
                }
                this.interimResultsIntervalMilliseconds_ = visitor.visitInt(thisHasInterval,thisInterval,otherHasInterval,otherInterval);
                return this;
            case 2:
                // Parses fields into this instance in place; the loop ends when readTag returns 0
                // at the end of input, or when skipField returns false.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 as length-delimited data. If config appears more
                            // than once, each later copy is merged onto the one already read
                            // rather than replacing it.
                            if (tag == 10) {
                                RecognitionConfig recognitionConfig = this.config_;
                                RecognitionConfig.Builder builder = null;
                                if (recognitionConfig != null) {
                                    builder = (RecognitionConfig.Builder) recognitionConfig.toBuilder();
                                }
                                RecognitionConfig recognitionConfig2 = input.readMessage(RecognitionConfig.parser(), extensionRegistry);
                                this.config_ = recognitionConfig2;
                                if (builder != null) {
                                    builder.mergeFrom(recognitionConfig2);
                                    this.config_ = builder.buildPartial();
                                }
                            } else if (tag == 24) {
                                // Tag 24 is field 3 as a varint, read as a boolean; a repeated
                                // occurrence overwrites the earlier value.
                                this.singleUtterance_ = input.readBool();
                            } else if (tag == 32) {
                                this.interimResults_ = input.readBool();
                            } else if (tag != 40) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.interimResultsIntervalMilliseconds_ = input.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in an unchecked exception here; the calling
                        // framework code is expected to unwrap it.
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        // A plain IOException is first turned into InvalidProtocolBufferException
                        // and then wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                // Returns a fresh mutable instance with all fields at their defaults.
                return new StreamingRecognitionConfig();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking: the lock is taken only while PARSER is still null, so
                // after the first call no synchronization takes place.
                if (PARSER == null) {
                    synchronized (StreamingRecognitionConfig.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public RecognitionConfig getConfig() {
        RecognitionConfig recognitionConfig = this.config_;
        // Never returns null; an absent config reads as the empty default.
        return recognitionConfig == null ? RecognitionConfig.getDefaultInstance() : recognitionConfig;
    }

    public boolean getInterimResults() {
        return this.interimResults_;
    }

    public int getInterimResultsIntervalMilliseconds() {
        return this.interimResultsIntervalMilliseconds_;
    }

    @Override
    public int getSerializedSize() {
        // -1 means no size has been computed yet. Once computed, the value is kept, so it stays
        // correct only if the fields do not change afterwards.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (this.config_ != null) {
            // The size covers the tag, the length prefix and the nested message bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, getConfig());
        }
        boolean singleUtterance = this.singleUtterance_;
        if (singleUtterance) {
            // A true flag costs 2 bytes, 1 for tag 24 and 1 for the value; a false flag is left
            // out and costs nothing.
            size += CodedOutputStream.computeBoolSize(3, singleUtterance);
        }
        boolean interimResults = this.interimResults_;
        if (interimResults) {
            size += CodedOutputStream.computeBoolSize(4, interimResults);
        }
        int interval = this.interimResultsIntervalMilliseconds_;
        if (interval != 0) {
            // For example, an interval of 500 needs 1 tag byte plus a 2-byte varint, 3 bytes in
            // total. A negative value is sign-extended to a 10-byte varint, 11 bytes in total.
            size += CodedOutputStream.computeInt32Size(5, interval);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean getSingleUtterance() {
        return this.singleUtterance_;
    }

    public boolean hasConfig() {
        return this.config_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutput) throws IOException {
        // Fields are written in ascending field-number order, and each is skipped on the same
        // default test as getSerializedSize so the two stay in agreement.
        if (this.config_ != null) {
            codedOutput.writeMessage(1, getConfig());
        }
        boolean singleUtterance = this.singleUtterance_;
        if (singleUtterance) {
            codedOutput.writeBool(3, singleUtterance);
        }
        boolean interimResults = this.interimResults_;
        if (interimResults) {
            codedOutput.writeBool(4, interimResults);
        }
        int interval = this.interimResultsIntervalMilliseconds_;
        if (interval != 0) {
            codedOutput.writeInt32(5, interval);
        }
    }

    public static StreamingRecognitionConfig.Builder newBuilder(StreamingRecognitionConfig streamingRecognitionConfig) {
        // Copies the given message's set fields into a new builder, so it can be changed without
        // touching the original.
        StreamingRecognitionConfig.Builder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(streamingRecognitionConfig);
        return builder;
    }

    public static StreamingRecognitionConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static StreamingRecognitionConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static StreamingRecognitionConfig parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Empty input gives a message with every field at its default, since no tags are read.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StreamingRecognitionConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static StreamingRecognitionConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // Reads the stream to its end as one message, with no length prefix; use
        // parseDelimitedFrom for several messages on one stream.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamingRecognitionConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static StreamingRecognitionConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        // Reads from the stream's current position until readTag returns 0 or skipField returns
        // false.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamingRecognitionConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
