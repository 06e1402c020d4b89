/*
 * Checks the protobuf wire form of the upload messages. Each request is built, serialized and
 * parsed back. The 64-bit size and the server's response are instead written field by field with
 * CodedOutputStream, so parsing is checked against a fixed byte layout rather than against the
 * generated writer. The tests share no state.
 */
package ir.solveno.upload.v1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** Wire form of the upload stream: the info and chunk requests sent, the progress read back. */
public class UploadMessagesWireTest {
    @Test
    public void infoThenChunkRequestsRoundTrip() throws Exception {
        RequestInfo info = RequestInfo.newBuilder().setUuid("3f2a").setFilename("voice.wav")
                .setSize(200000).setOverwrite(true).setChecksum("9e107d9d").build();
        // The round trip through bytes checks that the oneof case survives. A reader tells the
        // info message from a chunk by that case, so it is asserted before the fields.
        StreamingUploadRequest first = StreamingUploadRequest.parseFrom(
                StreamingUploadRequest.newBuilder().setInfo(info).build().toByteArray());
        assertEquals(StreamingUploadRequest.StreamingRequestCase.INFO, first.getStreamingRequestCase());
        assertEquals("voice.wav", first.getInfo().getFilename());
        assertEquals(200000, first.getInfo().getSize());
        assertTrue(first.getInfo().getOverwrite());
        assertEquals("9e107d9d", first.getInfo().getChecksum());
        assertEquals("3f2a", first.getInfo().getUuid());

        byte[] data = {9, 8, 7};
        // Index 65536 lies past the 16-bit range, so a field that narrowed it to 16 bits would
        // fail here.
        StreamingUploadRequest chunk = StreamingUploadRequest.parseFrom(StreamingUploadRequest.newBuilder()
                .setChunk(Chunk.newBuilder().setIndex(65536).setData(ByteString.copyFrom(data, 0, 3)).build())
                .build().toByteArray());
        assertEquals(StreamingUploadRequest.StreamingRequestCase.CHUNK, chunk.getStreamingRequestCase());
        assertEquals(65536, chunk.getChunk().getIndex());
        assertEquals(ByteString.copyFrom(data), chunk.getChunk().getData());
    }

    @Test
    public void anInfoSizePast2GiBIsReadWhole() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field 3 holds 3,000,000,000, which is above Integer.MAX_VALUE (2,147,483,647). Reading
        // it back unchanged shows getSize keeps all 64 bits and does not truncate to int.
        out.writeInt64(3, 3_000_000_000L);
        out.flush();

        assertEquals(3_000_000_000L, RequestInfo.parseFrom(bytes.toByteArray()).getSize());
    }

    @Test
    public void finishedResponseFromServerIsRead() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // The fields are written as the server sends them: 1 is received bytes, 2 is the status
        // enum, whose number 1 must read as FINISHED, and 3 is the file link.
        out.writeInt32(1, 131072);
        out.writeEnum(2, 1);
        out.writeString(3, "https://files.example/voice.wav");
        out.flush();

        StreamingUploadResponse parsed = StreamingUploadResponse.parseFrom(bytes.toByteArray());
        assertEquals(UploadStatus.FINISHED, parsed.getStatus());
        assertEquals(131072, parsed.getReceivedBytes());
        assertEquals("https://files.example/voice.wav", parsed.getFileLink());
        // Serializing the parsed message gives back the same bytes, so no field is dropped or
        // reordered on the way through.
        assertArrayEquals(bytes.toByteArray(), parsed.toByteArray());
    }
}
