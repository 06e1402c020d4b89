/*
 * Round-trips the generated speech protobuf messages. Requests are built, serialized and parsed
 * back, so each field is checked after decoding. Responses are hand-encoded with
 * CodedOutputStream, field number by field number, so the check rests on the wire layout rather
 * than on the generated builders. Each parsed response must also reserialize to the same bytes. A
 * truncated message must be rejected.
 */
package ir.solveno.speech.v1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** Wire form of the speech messages the app sends (requests) and receives (responses). */
public class MessagesWireTest {
    /**
     * One step that writes fields to a stream, so each lambda can describe one message body.
     */
    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /** Encodes fields the way a server would, independently of the message classes. */
    static ByteString wire(Fields fields) throws IOException {
        // A nested message goes on the wire as a length-delimited bytes field, so callers build
        // the inner bytes first and embed them with writeBytes.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // flush moves CodedOutputStream's internal buffer into the byte stream; without it the
        // returned bytes would be short or empty.
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }

    private static RecognitionConfig config() {
        // Shared by the streaming and the batch requests; every field set here is checked after
        // decoding.
        return RecognitionConfig.newBuilder().setEncoding(RecognitionConfig.Encoding.LINEAR16)
                .setLanguageCode("fa-IR").setSampleRateHertz(16000).setModel("general")
                .setEnableWordConfidence(true).build();
    }

    @Test
    public void streamingRequestsCarryConfigThenAudio() throws Exception {
        StreamingRecognitionConfig streaming = StreamingRecognitionConfig.newBuilder()
                .setConfig(config()).setInterimResults(true)
                .setInterimResultsIntervalMilliseconds(500).build();
        // Serializing and then parsing makes the assertions read the decoded message rather than
        // the builder.
        StreamingRecognizeRequest first = StreamingRecognizeRequest.parser().parseFrom(
                StreamingRecognizeRequest.newBuilder().setStreamingConfig(streaming).build().toByteArray());
        StreamingRecognitionConfig read = first.getStreamingConfig();
        assertEquals(RecognitionConfig.Encoding.LINEAR16, read.getConfig().getEncoding());
        assertEquals("fa-IR", read.getConfig().getLanguageCode());
        assertEquals(16000, read.getConfig().getSampleRateHertz());
        assertEquals("general", read.getConfig().getModel());
        assertTrue(read.getConfig().getEnableWordConfidence());
        assertTrue(read.getInterimResults());
        assertEquals(500, read.getInterimResultsIntervalMilliseconds());

        // copyFrom(pcm, 0, 4) takes only the first four of five bytes, so the check covers an
        // offset-and-length slice. An audio request must have no streaming config set.
        byte[] pcm = {1, 2, 3, 4, 5};
        StreamingRecognizeRequest audio = StreamingRecognizeRequest.parser().parseFrom(
                StreamingRecognizeRequest.newBuilder().setAudioContent(ByteString.copyFrom(pcm, 0, 4))
                        .build().toByteArray());
        assertEquals(ByteString.copyFrom(pcm, 0, 4), audio.getAudioContent());
        assertTrue(!audio.hasStreamingConfig());
    }

    @Test
    public void streamingResponseFromServerIsRead() throws Exception {
        // Layout used here: response field 2 is a result and field 3 the event type. In a result,
        // field 1 is an alternative and field 2 the final flag. In an alternative, field 1 is the
        // transcript.
        ByteString alternative = wire(out -> out.writeString(1, "salam donya"));
        ByteString result = wire(out -> {
            out.writeBytes(1, alternative);
            out.writeBool(2, true);
        });
        byte[] response = wire(out -> {
            out.writeBytes(2, result);
            out.writeEnum(3, 6);
        }).toByteArray();

        StreamingRecognizeResponse parsed = StreamingRecognizeResponse.parseFrom(response);
        assertTrue(parsed.getResults(0).getIsFinal());
        assertEquals("salam donya", parsed.getResults(0).getAlternatives(0).getTranscript());
        assertEquals(SpeechEventType.QUOTA_FINISHED, parsed.getSpeechEventType());
        // Reserializing yields the exact input because the fields were written in field-number
        // order and none are unknown.
        assertArrayEquals(response, parsed.toByteArray());
    }

    @Test
    public void recognizeRequestAndResponse() throws Exception {
        // The audio is given by uri instead of inline content.
        RecognizeRequest request = RecognizeRequest.parser().parseFrom(RecognizeRequest.newBuilder()
                .setAudio(RecognitionAudio.newBuilder().setUri("https://files.example/file?path=a.wav").build())
                .setConfig(config()).build().toByteArray());
        assertEquals("https://files.example/file?path=a.wav", request.getAudio().getUri());
        assertEquals("general", request.getConfig().getModel());

        // Each word is a message whose field 3 is its text, repeated as field 3 of the
        // alternative. Repeated entries keep their order, so index 1 is "donya".
        ByteString salam = wire(out -> out.writeString(3, "salam"));
        ByteString donya = wire(out -> out.writeString(3, "donya"));
        ByteString alternative = wire(out -> {
            out.writeString(1, "salam donya");
            out.writeBytes(3, salam);
            out.writeBytes(3, donya);
        });
        ByteString result = wire(out -> out.writeBytes(1, alternative));
        byte[] response = wire(out -> out.writeBytes(2, result)).toByteArray();

        RecognizeResponse parsed = RecognizeResponse.parser().parseFrom(response);
        SpeechRecognitionAlternative read = parsed.getResults(0).getAlternatives(0);
        assertEquals(2, read.getWordsCount());
        assertEquals("donya", read.getWordsList().get(1).getWord());
        assertArrayEquals(response, parsed.toByteArray());
    }

    /**
     * A length that runs past the end of the input must fail parsing rather than yield a partial
     * message.
     */
    @Test(expected = InvalidProtocolBufferException.class)
    public void truncatedResponseIsRejected() throws Exception {
        // Field 2 announces 5 bytes but only 1 follows.
        StreamingRecognizeResponse.parseFrom(new byte[] {0x12, 0x05, 0x0a});
    }
}
