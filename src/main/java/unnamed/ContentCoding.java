/*
 * Pairs a name with stream wrappers for a content coding. Identity returns streams unchanged, and
 * Gzip wraps them in the JDK gzip streams.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public interface ContentCoding extends Named2, StreamCoder {
    public final class Identity implements ContentCoding {

        /**
         * One shared instance, since Identity holds no state.
         */
        public static final ContentCoding INSTANCE = new Identity();

        @Override
        public String getName() {
            return "identity";
        }

        @Override
        public InputStream decodeStream(InputStream stream) {
            return stream;
        }

        @Override
        public OutputStream encodeStream(OutputStream stream) {
            return stream;
        }
    }

    public final class Gzip implements ContentCoding {

        @Override
        public InputStream decodeStream(InputStream stream) throws IOException {
            // The GZIPInputStream constructor reads the gzip header at once, so an empty or
            // non-gzip stream fails here with an IOException.
            return new GZIPInputStream(stream);
        }

        @Override
        public OutputStream encodeStream(OutputStream stream) throws IOException {
            // GZIPOutputStream writes its header at once. The trailer is written only when the
            // stream is finished or closed.
            return new GZIPOutputStream(stream);
        }

        @Override
        public String getName() {
            return "gzip";
        }
    }
}
