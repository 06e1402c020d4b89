package stubs.speech;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Part of the gRPC stand-ins: the app's response messages are read-only (the client never builds
 * them), so the stand-ins write their wire form field by field and parse it back.
 */
final class Wire {
    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private Wire() {
    }

    static byte[] bytes(Fields fields) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            fields.write(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** SpeechRecognitionAlternative: 1 transcript, 3 words (WordInfo: 3 word). */
    static ByteString alternative(String transcript, Iterable<String> words) {
        return ByteString.copyFrom(bytes(out -> {
            out.writeString(1, transcript);
            if (words != null) {
                for (String word : words) {
                    out.writeBytes(3, ByteString.copyFrom(bytes(w -> w.writeString(3, word))));
                }
            }
        }));
    }

    /** StreamingRecognitionResult: 1 alternatives, 2 is_final. */
    static ByteString streamingResult(String transcript, boolean isFinal) {
        return ByteString.copyFrom(bytes(out -> {
            out.writeBytes(1, alternative(transcript, null));
            out.writeBool(2, isFinal);
        }));
    }
}
