/*
 * Carries a list of SpeechRecognitionResult messages and turns it to and from wire bytes with
 * protobuf lite. The list starts as the library's shared empty list. Parsing makes a modifiable
 * copy and appends each field 2 it reads, and MAKE_IMMUTABLE freezes the list. The Builder has no
 * setters, so a response gets its results only by parsing or merging.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Answer of the unary Recognize call: the recognition results (field 2) of the whole audio, in
 * order.
 */
public final class RecognizeResponse extends
        GeneratedMessageLite<RecognizeResponse, RecognizeResponse.Builder> implements MessageLiteOrBuilder {
    private RecognizeResponse() {
    }

    public static final int RESULTS_FIELD_NUMBER = 2;
    /**
     * Starts as the shared empty list, which must be copied before anything is added; the stream
     * reader does that through mutableCopy.
     */
    private Internal.ProtobufList<SpeechRecognitionResult> results_ = emptyProtobufList();

    public List<SpeechRecognitionResult> getResultsList() {
        // Returns the internal list itself, not a copy; once the message is frozen, adding to it
        // throws.
        return results_;
    }

    public int getResultsCount() {
        return results_.size();
    }

    public SpeechRecognitionResult getResults(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getResultsCount() - 1.
        return results_.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each result is written as its own field 2, in list order. An empty list writes nothing,
        // so the message is zero bytes.
        for (int i = 0; i < results_.size(); i++) {
            output.writeMessage(2, results_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Sums each result's tag byte, length varint and body; e.g. results of 10 and 200 bytes
        // give (1 + 1 + 10) + (1 + 2 + 200) = 215, because 200 needs a two-byte length.
        for (int i = 0; i < results_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, results_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<RecognizeResponse, Builder>
            implements MessageLiteOrBuilder {
        // Construct using ir.solveno.speech.v1.RecognizeResponse.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecognizeResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so that later adds through getResultsList throw.
                results_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RecognizeResponse other = (RecognizeResponse) arg1;
                // On merge the other response's results are appended after these.
                results_ = visitor.visitList(results_, other.results_);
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
                            // 18 = field 2 << 3 | wire type 2 (length-delimited).
                            case 18: {
                                // The first result read meets the frozen empty list, so a
                                // modifiable copy is made once; later results reuse it.
                                if (!results_.isModifiable()) {
                                    results_ = mutableCopy(results_);
                                }
                                // Results keep the order in which they arrive.
                                results_.add(input.readMessage(SpeechRecognitionResult.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; an end-group tag ends
                                // the loop.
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
                // Double-checked locking on the class, with the volatile field, builds a single
                // parser.
                if (PARSER == null) {
                    synchronized (RecognizeResponse.class) {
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

    private static final RecognizeResponse DEFAULT_INSTANCE;

    static {
        // The shared default, created at class load, whose list is frozen empty.
        DEFAULT_INSTANCE = new RecognizeResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecognizeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecognizeResponse> PARSER;

    public static Parser<RecognizeResponse> parser() {
        // Reaches GET_PARSER through getParserForType and returns the same PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
