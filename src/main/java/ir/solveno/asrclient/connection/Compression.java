/*
 * Compresses and restores whole byte arrays in memory with GZIP; compress and uncompress are
 * inverses, and TcpMessage uses them for its GZIP message types.
 */
package ir.solveno.asrclient.connection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Compression {
    public static byte[] compress(byte[] data) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        try
        {
            gzip.write(data);
        } finally
        {
            // Closing the GZIP stream writes its trailer, so toByteArray must come after this or
            // the archive would be truncated.
            gzip.close();
        }
        bos.close();
        return bos.toByteArray();
    }

    public static byte[] uncompress(byte[] compressed) throws Exception {
        GZIPInputStream gzipIn = new GZIPInputStream(new ByteArrayInputStream(compressed));
        ByteArrayOutputStream out = new ByteArrayOutputStream(compressed.length);
        byte[] buff = new byte[8 * 1024];
        int len;

        // Copies up to 8 KiB per read; read returns -1 once the decompressed data is exhausted.
        while ((len = gzipIn.read(buff, 0, buff.length)) != -1) {
            out.write(buff, 0, len);
        }

        gzipIn.close();
        out.close();
        return out.toByteArray();
    }
}
