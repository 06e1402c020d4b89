package unnamed;

import java.io.IOException;

/**
 * Each write returns a writer so calls can be chained; any of them may throw IOException.
 */
public interface JsonValueWriter {

    /**
     * Writes an object value for the given field.
     *
     * @param key The field descriptor
     * @param value The value to be written
     */
    JsonValueWriter writeObject(FieldDescriptor key, Object value) throws IOException;

    /**
     * Writes an int value for the given field.
     *
     * @param key The field descriptor
     * @param value The value for this key
     */
    JsonValueWriter writeInt(FieldDescriptor key, int value) throws IOException;

    /**
     * Writes a long value for the given field.
     *
     * @param key The field descriptor
     * @param value The value for this key
     */
    JsonValueWriter writeLong(FieldDescriptor key, long value) throws IOException;

}
