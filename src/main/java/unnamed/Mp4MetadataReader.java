package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Locates a tagged metadata block inside a table-structured buffer and reads it.
 */
public class Mp4MetadataReader {

    /** Reads the metadata block from the given buffer. */
    public static Mp4Metadata readMetadata(ByteBuffer buffer) throws IOException {

        // Works on a duplicate, so the caller's position, limit and byte order stay untouched.
        ByteBuffer bufferCopy = buffer.duplicate();
        bufferCopy.order(ByteOrder.BIG_ENDIAN);

        // Skip the leading 4-byte field.
        bufferCopy.position(bufferCopy.position() + 4);

        // Number of table records that follow.
        int numAtoms = bufferCopy.getShort() & 0xFFFF;
        // A record count above 100 is rejected rather than scanned.
        if (numAtoms > 100) {
            throw new IOException("Cannot read metadata.");
        }

        // Skip the 6 bytes after the record count.
        bufferCopy.position(bufferCopy.position() + 6);

        // Walk the table records to find the one holding the metadata.
        long dataOffset = -1L;
        // Each record is 16 bytes: a tag, 4 skipped bytes, an unsigned offset and 4 more skipped
        // bytes.
        for (int i = 0; i < numAtoms; i++) {
            int type = bufferCopy.getInt();
            bufferCopy.position(bufferCopy.position() + 4);
            long offset = bufferCopy.getInt() & 0xFFFFFFFFL;
            bufferCopy.position(bufferCopy.position() + 4);

            if (1835365473 == type) {
                dataOffset = offset;
                break;
            }
        }

        if (dataOffset != -1) {
            // The offset counts from the buffer start, so it becomes a relative jump. For example,
            // offset 200 read at position 44 moves forward 156.
            int start = (int) (dataOffset - bufferCopy.position());
            bufferCopy.position(bufferCopy.position() + start);
        } else {
            // No matching record found.
            throw new IOException("Cannot read metadata.");
        }

        // Skip to the number of entries.
        bufferCopy.position(bufferCopy.position() + 12);
        long numEntries = bufferCopy.getInt() & 0xFFFFFFFFL;

        // Walk the entries until one with an accepted tag is found.
        for (int i = 0; i < numEntries; i++) {
            int type = bufferCopy.getInt();
            long offset = bufferCopy.getInt() & 0xFFFFFFFFL;
            bufferCopy.getInt(); // third field of the entry is not used

            // Two tag values are accepted.
            if (1164798569 == type || 1701669481 == type) {
                bufferCopy.position((int) (dataOffset + offset));

                // Create an Mp4Metadata object to hold the data and read it out.
                Mp4Metadata mp4Metadata = new Mp4Metadata();
                // From here the data is little-endian. Its first int is an offset relative to its
                // own position.
                bufferCopy.order(ByteOrder.LITTLE_ENDIAN);
                int metadataOffset = bufferCopy.getInt(bufferCopy.position());
                mp4Metadata.read(bufferCopy.position() + metadataOffset, bufferCopy);
                return mp4Metadata;
            }
        }
        // Also reached when the entry count is zero.
        throw new IOException("Cannot read metadata.");
    }
}
