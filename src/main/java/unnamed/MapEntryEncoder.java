/*
 * Encodes a map entry by writing its key under ProtobufEncoder.KEY_TAG and its value under
 * VALUE_TAG; the arguments must be a Map.Entry and a JsonValueWriter, or the casts throw.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements JsonSerializer {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        JsonValueWriter jsonValueWriter = (JsonValueWriter) obj2;
        jsonValueWriter.writeObject(ProtobufEncoder.KEY_TAG, entry.getKey());
        jsonValueWriter.writeObject(ProtobufEncoder.VALUE_TAG, entry.getValue());
    }
}
