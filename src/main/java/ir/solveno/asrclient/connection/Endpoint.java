/*
 * Frames TcpMessage objects over a socket. Each frame is one type byte, a four-byte big-endian
 * length, then that many payload bytes. sendMessage writes that layout and flushes;
 * readNextMessage reads it back and passes the payload to TcpMessage, which decodes it by type.
 * close releases both streams and the socket. Reads and writes block on the socket.
 */
package ir.solveno.asrclient.connection;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Locale;

public class Endpoint {
    private Socket connection = null;
    private DataOutputStream response = null;
    private DataInputStream input = null;

    private final static int bufferSize = 4096;

    public Endpoint(Socket conn) throws UnsupportedEncodingException, IOException {
        connection = conn;
        response = new DataOutputStream(connection.getOutputStream());
        input = new DataInputStream(connection.getInputStream());
    }

    public TcpMessage readNextMessage() throws Exception {
        final byte type = input.readByte();
        final int size = input.readInt();
        System.out.println(String.format(Locale.ENGLISH, "Info(read): type: %d, size: %d", type, size));
        if (size < 0)
            throw new Exception(String.format(Locale.ENGLISH, "Invalid message size: %d", size));
        // Initial capacity is capped at 4096, so a large declared size is not allocated up front;
        // the stream grows as data arrives.
        final ByteArrayOutputStream bb = new ByteArrayOutputStream(bufferSize > size ? size : bufferSize);

        byte[] recvBuffer = new byte[bufferSize];
        // numBytes bounds each read so it never consumes bytes of the next frame; for size 10000
        // the reads request 4096, 4096, then 1808.
        int readLen = 0, numBytes = bufferSize > size ? size : bufferSize;
        // Stops when the full size has arrived or the stream ends; a short read is turned into an
        // exception by the length check below.
        while (readLen < size && (numBytes = input.read(recvBuffer, 0, numBytes)) > 0) {
            bb.write(recvBuffer, 0, numBytes);
            readLen += numBytes;
            numBytes = ((size - readLen) > bufferSize ? bufferSize : (size - readLen));
        }
        if (readLen != size)
            throw new Exception(String.format(Locale.ENGLISH, "Invalid number of read bytes, size: %d, readLen: %d", size, readLen));

        return new TcpMessage(TcpMessage.TcpMessageType.getNew(type), bb.toByteArray());
    }

    public void sendMessage(TcpMessage message) throws Exception {
        // The length written is that of getData's result, which for GZIP types is the compressed
        // size.
        response.writeByte(message.getType().getCode());
        byte[] buffer = message.getData();
        System.out.println(String.format(Locale.ENGLISH, "Info(send): type: %d, size: %d", message.getType().getCode(), buffer.length));
        response.writeInt(buffer.length);
        response.write(buffer);
        response.flush();
    }

    public void close() {
        try {
            input.close();
            response.close();
        } catch (IOException e) {
            System.out.println("Error when closing buffers. Message: " + e.getMessage());
        } finally {
            // The socket is closed here even if closing a stream threw; nulling it makes a second
            // close skip this step.
            if (connection != null) {
                try {
                    connection.close();
                    connection = null;
                } catch (IOException e) {
                    System.out.println("Error when closing the socket. Message: " + e.getMessage());
                }
            }
        }

    }
}
