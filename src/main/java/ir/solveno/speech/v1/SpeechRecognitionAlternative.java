/*
 * Protobuf-lite message holding a transcript string and a repeated list of WordInfo. writeTo emits
 * the transcript only when it is non-empty, then each word in order. getSerializedSize computes
 * the same sum and caches it in memoizedSerializedSize. Parsing in dynamicMethod fills transcript_
 * and appends words as their tags arrive, and MAKE_IMMUTABLE then freezes the list. The static
 * block builds the frozen DEFAULT_INSTANCE, from which builders and the lazily created parser
 * start.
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
 * One hypothesis of a recognition result: the transcript (field 1) and its words with timing
 * (field 3). The live recognizer shows the transcript; the record-then-recognize editor joins the
 * words of the first alternative.
 */
public final class SpeechRecognitionAlternative extends
        GeneratedMessageLite<SpeechRecognitionAlternative, SpeechRecognitionAlternative.Builder>
        implements SpeechRecognitionAlternativeOrBuilder {
    private SpeechRecognitionAlternative() {
    }

    public static final int TRANSCRIPT_FIELD_NUMBER = 1;
    /**
     * Empty, not null, is the unset state; writeTo, getSerializedSize and the visitor all treat an
     * empty transcript as absent.
     */
    private String transcript_ = "";

    public String getTranscript() {
        return transcript_;
    }

    public static final int WORDS_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list, so a message with no words allocates no list of
     * its own.
     */
    private Internal.ProtobufList<WordInfo> words_ = emptyProtobufList();

    public List<WordInfo> getWordsList() {
        // Returns the backing list itself, not a copy; it is read-only once the message is built.
        return words_;
    }

    public int getWordsCount() {
        return words_.size();
    }

    public WordInfo getWords(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getWordsCount() - 1.
        return words_.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty transcript is skipped, so a message with no transcript and no words serializes
        // to zero bytes.
        if (!transcript_.isEmpty()) {
            output.writeString(1, getTranscript());
        }
        for (int i = 0; i < words_.size(); i++) {
            // Each word becomes its own field-3 entry (tag, length, body) in list order, and
            // parsing appends them back in that same order.
            output.writeMessage(3, words_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; the cached value holds because a built message no longer
        // changes.
        if (size != -1) return size;

        size = 0;
        if (!transcript_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getTranscript());
        }
        for (int i = 0; i < words_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the word's own size; for
            // example, a 5-byte word costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(3, words_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<SpeechRecognitionAlternative, Builder>
            implements SpeechRecognitionAlternativeOrBuilder {
        // Construct using ir.solveno.speech.v1.SpeechRecognitionAlternative.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SpeechRecognitionAlternative();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the words list once parsing or building is done; the transcript needs
                // nothing, since a String cannot change.
                words_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SpeechRecognitionAlternative other = (SpeechRecognitionAlternative) arg1;
                // In a merge, the other transcript replaces this one only when it is non-empty:
                // merging "hi" into "" gives "hi", while merging "" into "hi" keeps "hi".
                transcript_ = visitor.visitString(!transcript_.isEmpty(), transcript_, !other.transcript_.isEmpty(), other.transcript_);
                // In a merge, the other message's words are appended after this message's own.
                words_ = visitor.visitList(words_, other.words_);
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
                            // 10 = field 1, 26 = field 3, both length-delimited.
                            case 10: {
                                // A repeated field-1 tag overwrites the earlier value, so the last
                                // one wins; input that is not valid UTF-8 fails with
                                // InvalidProtocolBufferException.
                                transcript_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // A fresh instance shares the frozen empty list; copy before the
                                // first add. Each entry appends one word.
                                if (!words_.isModifiable()) {
                                    words_ = mutableCopy(words_);
                                }
                                words_.add(input.readMessage(WordInfo.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown tags are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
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
            // The parse case has no return of its own, so after its loop control falls into this
            // case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (SpeechRecognitionAlternative.class) {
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

    private static final SpeechRecognitionAlternative DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SpeechRecognitionAlternative();
        // The default instance is frozen, so its shared empty list can never be added to.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SpeechRecognitionAlternative getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SpeechRecognitionAlternative> PARSER;

    public static Parser<SpeechRecognitionAlternative> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
