/*
 * Holds one message as either text or a raw byte buffer, tagged with a type that also says whether
 * its wire form is GZIP-compressed. parseData turns received bytes into message or buffer
 * according to the type, and getData does the reverse for sending. The type must therefore be set
 * before either method is called. Text is encoded and decoded as UTF-8.
 */
package ir.solveno.asrclient.connection;

public class TcpMessage {
    public enum TcpMessageType {
        MSG_TEXT(0),
        MSG_GZIP_TEXT(1),
        MSG_BUFFER(2),
        MSG_GZIP_BUFFER(3);

        private int code = 0;

        private TcpMessageType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Maps the wire type byte back to a constant; a code outside 0 to 3 throws
         * IllegalArgumentException, which propagates out of Endpoint.readNextMessage.
         */
        public static TcpMessageType getNew(byte code) {
            switch (code) {
                case 0:
                    return TcpMessageType.MSG_TEXT;
                case 1:
                    return TcpMessageType.MSG_GZIP_TEXT;
                case 2:
                    return TcpMessageType.MSG_BUFFER;
                case 3:
                    return TcpMessageType.MSG_GZIP_BUFFER;
                default:
                    throw new IllegalArgumentException("Invalie value for TcpMessageType(0-3)");
            }
        }
    }

    private TcpMessageType type = TcpMessageType.MSG_TEXT;
    private String message = "";
    private byte[] buffer = null;

    /**
     * The type is set first because parseData chooses its decoding from it; only one of message
     * and buffer is filled, and the other keeps its initial value.
     */
    public TcpMessage(TcpMessageType t, byte[] data) throws Exception {
        setType(t);
        parseData(data);
    }

    /**
     * Builds an uncompressed text message; buffer stays null.
     */
    public TcpMessage(String msg) {
        setType(TcpMessageType.MSG_TEXT);
        setMessage(msg);
    }

    public boolean isText() {
        return getType() == TcpMessageType.MSG_GZIP_TEXT || getType() == TcpMessageType.MSG_TEXT;
    }

    public boolean isBuffer() {
        return getType() == TcpMessageType.MSG_GZIP_BUFFER || getType() == TcpMessageType.MSG_BUFFER;
    }

    public void parseData(byte[] data) throws Exception {
        switch (getType()) {
            case MSG_TEXT:
                setMessage(new String(data, "UTF8"));
                break;
            case MSG_GZIP_TEXT:
                setMessage(new String(Compression.uncompress(data), "UTF8"));
                break;
            case MSG_BUFFER:
                setBuffer(data);
                break;
            case MSG_GZIP_BUFFER:
                setBuffer(Compression.uncompress(data));
                break;
            default:
                break;
        }
    }

    /**
     * Compressed types are compressed again on every call, with no cached result; for example a
     * MSG_GZIP_TEXT holding "hi" returns the GZIP form of its two UTF-8 bytes.
     */
    public byte[] getData() throws Exception {
        switch (getType()) {
            case MSG_TEXT:
                return message.getBytes("UTF8");
            case MSG_GZIP_TEXT:
                return Compression.compress(message.getBytes("UTF8"));
            case MSG_BUFFER:
                return buffer;
            case MSG_GZIP_BUFFER:
                return Compression.compress(buffer);
            default:
                return null;
        }
    }

    public TcpMessageType getType() {
        return type;
    }

    public void setType(TcpMessageType type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }
}
