/*
 * Holds one string, the audio uri, as a protobuf lite message and turns it to and from wire bytes.
 * writeTo and getSerializedSize write or measure field 2. dynamicMethod answers the runtime's
 * requests for new instances, builders, merging, stream parsing and the shared default. A Builder
 * calls copyOnWrite before each set, so it changes a private copy rather than the frozen instance
 * it started from. The parser is built lazily from DEFAULT_INSTANCE and reused.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Where the audio to recognize is: a uri (field 2) that the server fetches itself. The app only
 * ever sends a uri, e.g. the download link of a file it uploaded before; an empty uri is unset and
 * not written.
 */
public final class RecognitionAudio extends
        GeneratedMessageLite<RecognitionAudio, RecognitionAudio.Builder> implements MessageLiteOrBuilder {
    private RecognitionAudio() {
    }

    public static final int URI_FIELD_NUMBER = 2;
    /**
     * Unset is the empty string, not null. setUri refuses null, so every check below can call
     * isEmpty.
     */
    private String uri_ = "";

    public String getUri() {
        return uri_;
    }

    /**
     * Private so that changes come only through the Builder, which copies first; a null value
     * throws NullPointerException before anything is stored.
     */
    private void setUri(String value) {
        Objects.requireNonNull(value);
        uri_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!uri_.isEmpty()) {
            output.writeString(2, getUri());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed; later calls return the
        // stored value.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!uri_.isEmpty()) {
            // computeStringSize counts the tag byte, the length varint and the UTF-8 bytes; e.g. a
            // 40-byte ASCII uri gives 1 + 1 + 40 = 42.
            size += CodedOutputStream.computeStringSize(2, getUri());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges in the prototype, so its uri is copied when it is
     * set.
     */
    public static Builder newBuilder(RecognitionAudio prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<RecognitionAudio, Builder>
            implements MessageLiteOrBuilder {
        // Construct using ir.solveno.speech.v1.RecognitionAudio.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs first, so the shared instance is not touched. setUri(null) throws from
         * the private setter.
         */
        public Builder setUri(String value) {
            copyOnWrite();
            instance.setUri(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf lite runtime sends every per-type operation through this single method; an
        // operation not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecognitionAudio();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so any non-null answer reports it
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The only field is a String, which is already immutable, so there is nothing to
                // freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RecognitionAudio other = (RecognitionAudio) arg1;
                // On merge the visitor keeps this uri unless the other message's uri is non-empty;
                // the boolean arguments tell it which side has the field set.
                uri_ = visitor.visitString(!uri_.isEmpty(), uri_, !other.uri_.isEmpty(), other.uri_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the end of input.
                            case 0:
                                done = true;
                                break;
                            // 18 = field 2 << 3 | wire type 2 (length-delimited).
                            case 18: {
                                // readStringRequireUtf8 throws on invalid UTF-8. If field 2 occurs
                                // twice in the stream, the later value replaces the earlier one.
                                uri_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException that wraps an
                        // InvalidProtocolBufferException; plain IO errors are wrapped into one
                        // first.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return after its loop, so control falls into this case and
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, together with the volatile PARSER field,
                // makes threads that race here share one parser.
                if (PARSER == null) {
                    synchronized (RecognitionAudio.class) {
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

    private static final RecognitionAudio DEFAULT_INSTANCE;

    static {
        // Created and frozen once, at class load. RecognizeRequest.getAudio returns this instance
        // when no audio is set.
        DEFAULT_INSTANCE = new RecognitionAudio();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecognitionAudio getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecognitionAudio> PARSER;

    public static Parser<RecognitionAudio> parser() {
        // getParserForType goes through GET_PARSER, so this returns the same lazily built PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
