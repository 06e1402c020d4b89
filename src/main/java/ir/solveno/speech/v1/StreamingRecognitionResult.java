/*
 * Protobuf-lite message pairing a repeated list of SpeechRecognitionAlternative with an isFinal
 * flag. writeTo emits each alternative in order and writes the flag only when it is true;
 * getSerializedSize sums the same parts and caches the total. Parsing in dynamicMethod appends
 * alternatives as their tags arrive, handing each body to SpeechRecognitionAlternative's parser.
 * MAKE_IMMUTABLE freezes the list afterwards. DEFAULT_INSTANCE, frozen in the static block, seeds
 * newBuilder and the lazily created shared parser.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * One result of a streaming recognition: its alternatives (field 1) and whether the text is
 * final (field 2). A result that is not final may still change in a later response.
 */
public final class StreamingRecognitionResult extends
        GeneratedMessageLite<StreamingRecognitionResult, StreamingRecognitionResult.Builder>
        implements StreamingRecognitionResultOrBuilder {
    private StreamingRecognitionResult() {
    }

    public static final int ALTERNATIVES_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list; the parser swaps in a mutable copy before its
     * first add.
     */
    private Internal.ProtobufList<SpeechRecognitionAlternative> alternatives_ = emptyProtobufList();

    public List<SpeechRecognitionAlternative> getAlternativesList() {
        return alternatives_;
    }

    public int getAlternativesCount() {
        return alternatives_.size();
    }

    public SpeechRecognitionAlternative getAlternatives(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getAlternativesCount() - 1.
        return alternatives_.get(index);
    }

    public static final int IS_FINAL_FIELD_NUMBER = 2;
    /**
     * A proto3 boolean has no separate presence, so false doubles as unset and is never written.
     */
    private boolean isFinal_;

    public boolean getIsFinal() {
        return isFinal_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < alternatives_.size(); i++) {
            output.writeMessage(1, alternatives_.get(i));
        }
        // Only true goes on the wire, costing 2 bytes: the tag 16 and the varint 1.
        if (isFinal_ != false) {
            output.writeBool(2, isFinal_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; the cached total is reused on every later call.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < alternatives_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, alternatives_.get(i));
        }
        if (isFinal_ != false) {
            size += CodedOutputStream.computeBoolSize(2, isFinal_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<StreamingRecognitionResult, Builder>
            implements StreamingRecognitionResultOrBuilder {
        // Construct using ir.solveno.speech.v1.StreamingRecognitionResult.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StreamingRecognitionResult();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the alternatives list once parsing or building is done, so
                // getAlternativesList then returns a read-only list.
                alternatives_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                StreamingRecognitionResult other = (StreamingRecognitionResult) arg1;
                // In a merge, the other message's alternatives are appended after this message's
                // own.
                alternatives_ = visitor.visitList(alternatives_, other.alternatives_);
                // The value itself serves as the presence flag, so a merge keeps true once set:
                // true merged over false gives true, and false merged over true keeps true.
                isFinal_ = visitor.visitBoolean(isFinal_, isFinal_, other.isFinal_, other.isFinal_);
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
                            // 10 = field 1 length-delimited, 16 = field 2 varint.
                            case 10: {
                                // A fresh instance holds the frozen empty list, so it is copied
                                // once before the first add.
                                if (!alternatives_.isModifiable()) {
                                    alternatives_ = mutableCopy(alternatives_);
                                }
                                // Reads one length-prefixed body and parses it with the
                                // alternative's parser, passing the extension registry on.
                                alternatives_.add(input.readMessage(SpeechRecognitionAlternative.parser(), extensionRegistry));
                                break;
                            }
                            case 16: {
                                // A repeated field-2 tag overwrites the earlier value, so the last
                                // one read wins.
                                isFinal_ = input.readBool();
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
                    synchronized (StreamingRecognitionResult.class) {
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

    private static final StreamingRecognitionResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StreamingRecognitionResult();
        // Frozen before any caller can reach it through getDefaultInstance or newBuilder.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static StreamingRecognitionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StreamingRecognitionResult> PARSER;

    public static Parser<StreamingRecognitionResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
