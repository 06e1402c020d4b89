/*
 * Empty protobuf-lite message: it declares no fields and writes zero bytes. When parsed, it reads
 * tags until the end of input or an end-group tag, skipping each one. GeneratedMessageLite drives
 * it through dynamicMethod. The static block builds and freezes DEFAULT_INSTANCE; newBuilder and
 * Builder start from that instance, and parser() creates one shared parser from it on first use.
 */
package ir.solveno.speech.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Recognition hint carried in RecognitionConfig.speech_contexts (field 6). The app never sets or
 * reads a field of it, so this message declares none: every field the server may send is skipped
 * when parsing and nothing is written.
 */
public final class SpeechContext extends
        GeneratedMessageLite<SpeechContext, SpeechContext.Builder> implements SpeechContextOrBuilder {
    /**
     * Private, so instances come only from the static block, the builder or the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private SpeechContext() {
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // A constant 0 matches writeTo, which writes nothing, so no size needs to be cached.
        return 0;
    }

    public static Builder newBuilder() {
        // toBuilder on the frozen default gives a builder that copies the instance before its
        // first change, so DEFAULT_INSTANCE itself is never altered.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<SpeechContext, Builder>
            implements SpeechContextOrBuilder {
        // Construct using ir.solveno.speech.v1.SpeechContext.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SpeechContext();
            }
            case IS_INITIALIZED: {
                // Any non-null return reports the message as initialized; with no fields declared
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is no list field to freeze, so nothing is done here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // With no fields, a merge or comparison visit has nothing to combine, so the
                // message is returned unchanged.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // 0 ends the input; every other field is unknown here and skipped.
                        if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave as
                        // RuntimeException; a plain IOException is first wrapped as
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls
            // into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                if (PARSER == null) {
                    synchronized (SpeechContext.class) {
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

    private static final SpeechContext DEFAULT_INSTANCE;

    static {
        // Built in the static initializer, before any static method of the class can run;
        // makeImmutable then freezes it.
        DEFAULT_INSTANCE = new SpeechContext();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SpeechContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SpeechContext> PARSER;

    public static Parser<SpeechContext> parser() {
        // Goes through the GET_PARSER case, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
