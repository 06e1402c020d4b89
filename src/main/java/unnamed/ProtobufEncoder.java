/*
 * Serializes Java values as protocol buffer wire-format bytes onto an OutputStream. Each write
 * call enters encodeInternal, which picks an encoding by the value's runtime type:
 * length-delimited strings, bytes and nested messages, fixed-width doubles and floats, varint
 * numbers, booleans and enums, or a registered serializer looked up by exact class. Field numbers
 * come from the Protobuf annotation stored in each FieldDescriptor. Nested values go through
 * encodeNested, which serializes once into a byte counter to learn the length and again into the
 * real stream, swapping the shared output field in between.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes objects as protobuf fields to an output stream.
 */
public final class ProtobufEncoder implements JsonValueWriter {

    public static final Charset UTF8_CHARSET;

    /**
     * Descriptors with tags 1 and 2 used by MAP_ENTRY_ENCODER, so each map entry becomes a nested
     * message with the key as field 1 and the value as field 2.
     */
    public static final FieldDescriptor KEY_TAG;
    public static final FieldDescriptor VALUE_TAG;

    public static final JsonSerializer<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;

    /**
     * One context reused for every value-encoder call; encodeInternal resets its fields before
     * each use, so a value encoder sees only the field and skip flag of the current call.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

    /**
     * Not final: encodeNested points it at a counting stream during the measuring pass and
     * restores it afterwards.
     */
    public OutputStream output;

    /**
     * Looked up with the value's exact class, so a subclass of a registered type does not match
     * and falls through to the later checks.
     */
    public final Map<Class<?>, JsonSerializer<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    /**
     * Used for any value that no earlier check in encodeInternal matches.
     */
    public final JsonSerializer<Object> fallbackEncoder;

    static {
        SignedNumberFormat.IntEncoding encoding = SignedNumberFormat.IntEncoding.DEFAULT;
        UTF8_CHARSET = Charset.forName("UTF-8");
        Annotation keyAnnotation = new Protobuf(1, encoding);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(keyAnnotation.annotationType(), keyAnnotation);
        KEY_TAG = new FieldDescriptor("key", PropertyMaps.wrap(keyProperties), null);
        Annotation valueAnnotation = new Protobuf(2, encoding);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(valueAnnotation.annotationType(), valueAnnotation);
        VALUE_TAG = new FieldDescriptor("value", PropertyMaps.wrap(valueProperties), null);
        MAP_ENTRY_ENCODER = new MapEntryEncoder();
    }

    public ProtobufEncoder(OutputStream output,
            Map<Class<?>, JsonSerializer<?>> encoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            JsonSerializer<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static ByteBuffer allocateLittleEndian(int bytes) {
        return ByteBuffer.allocate(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Throws EncodingException when the descriptor has no SignedNumberFormat entry, so every
     * encoded field needs its annotation.
     */
    public static SignedNumberFormat getProtobufConfig(FieldDescriptor field) {
        SignedNumberFormat config = (SignedNumberFormat) field.annotations.get(SignedNumberFormat.class);
        if (config == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return config;
    }

    public static int getFieldNumber(FieldDescriptor field) {
        SignedNumberFormat config = (SignedNumberFormat) field.annotations.get(SignedNumberFormat.class);
        if (config == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((Protobuf) config).tag;
    }

    @Override
    public JsonValueWriter writeObject(FieldDescriptor field, Object object) throws IOException {
        return encodeInternal(field, object, true);
    }

    /**
     * The order of checks matters: Double and Float are tested before Number so they get
     * fixed-width encoding instead of a varint, and registered encoders are tried before the
     * OrdinalEncodable and Enum rules. A null object writes nothing.
     */
    public JsonValueWriter encodeInternal(FieldDescriptor field, Object object, boolean skipDefaultField) throws IOException {
        if (object == null) {
            return this;
        }

        if (object instanceof CharSequence) {
            CharSequence string = (CharSequence) object;
            if (skipDefaultField && string.length() == 0) {
                return this;
            }
            // The tag is the field number shifted left three bits plus wire type 2; e.g. field 1
            // holding "hi" writes 0x0A, then length 0x02, then the two UTF-8 bytes.
            writeVarint32(getFieldNumber(field) << 3 | 2);

            byte[] utf8Bytes = string.toString().getBytes(UTF8_CHARSET);
            writeVarint32(utf8Bytes.length);
            output.write(utf8Bytes);
            return this;
        }

        if (object instanceof Collection) {
            for (Object child : ((Collection) object)) {
                // Each element is written as a repeated occurrence of the same field, with
                // skipping off so empty or zero elements keep their place.
                encodeInternal(field, child, false);
            }
            return this;
        }

        if (object instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) object;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                // Each entry becomes a nested message; skipping is off, so an entry whose key and
                // value are both defaults is still written, with length 0.
                encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return this;
        }

        // fixed-len encoded types
        if (object instanceof Double) {
            double value = (double) object;
            // Wire type 1 followed by 8 little-endian bytes; Float below uses wire type 5 with 4
            // bytes.
            if (!skipDefaultField || value != 0) {
                writeVarint32(getFieldNumber(field) << 3 | 1);
                ByteBuffer buffer = allocateLittleEndian(8).putDouble(value);
                output.write(buffer.array());
            }
            return this;
        }

        if (object instanceof Float) {
            Float value = (Float) object;
            if (!skipDefaultField || value != 0) {
                writeVarint32(getFieldNumber(field) << 3 | 5);
                ByteBuffer buffer = allocateLittleEndian(4).putFloat(value);
                output.write(buffer.array());
            }
            return this;
        }

        // varint encoded type
        if (object instanceof Number) {
            // Every other Number, including Integer, Short and Byte, is widened to long and
            // written as a varint, so a negative value takes ten bytes.
            long value = ((Number) object).longValue();
            encodeLongField(field, value, skipDefaultField);
            return this;
        }
        if (object instanceof Boolean) {
            boolean value = (boolean) object;
            encodeVarintField(field, value ? 1 : 0, skipDefaultField);
            return this;
        }

        // raw byte
        if (object instanceof byte[]) {
            byte[] buffer = (byte[]) object;
            if (skipDefaultField && buffer.length == 0) {
                return this;
            }
            writeVarint32(getFieldNumber(field) << 3 | 2);
            writeVarint32(buffer.length);
            output.write(buffer);
            return this;
        }

        // Types handled above never reach these lookups, even when an encoder is registered for
        // them.
        JsonSerializer object2Encoder = objectEncoders.get(object.getClass());
        if (object2Encoder != null) {
            encodeNested(object2Encoder, field, object, skipDefaultField);
            return this;
        }

        ValueEncoder valueEncoder = valueEncoders.get(object.getClass());
        if (valueEncoder != null) {
            // The shared context is reset before each use: encoded goes to false and it takes this
            // call's field and skip flag.
            ValueEncoderContext context = this.valueContext;
            context.encoded = false;
            context.field = field;
            context.skipDefaultField = skipDefaultField;
            valueEncoder.encode(object, context);
            return this;
        }

        if (object instanceof OrdinalEncodable) {
            // OrdinalEncodable and enum values always skip a zero ordinal, whatever
            // skipDefaultField says.
            encodeVarintField(field, ((OrdinalEncodable) object).getOrdinal(), true);
            return this;
        }

        if (object instanceof Enum<?>) {
            encodeVarintField(field, ((Enum<?>) object).ordinal(), true);
            return this;
        }

        // Fall-back
        encodeNested(fallbackEncoder, field, object, skipDefaultField);
        return this;
    }

    /**
     * Writes the tag with wire type 0, then the value as a varint; a negative int takes five
     * bytes, since writeVarint32 shifts unsigned.
     */
    public ProtobufEncoder encodeVarintField(FieldDescriptor field, int value, boolean skipDefaultField) throws IOException {
        if (skipDefaultField && value == 0) {
            return this;
        }
        writeVarint32(((Protobuf) getProtobufConfig(field)).tag << 3);
        writeVarint32(value);
        return this;
    }

    @Override
    public JsonValueWriter writeInt(FieldDescriptor field, int value) throws IOException {
        encodeVarintField(field, value, true);
        return this;
    }

    @Override
    public JsonValueWriter writeLong(FieldDescriptor field, long value) throws IOException {
        encodeLongField(field, value, true);
        return this;
    }

    /**
     * Same as encodeVarintField, but the value goes through writeVarint64.
     */
    public ProtobufEncoder encodeLongField(FieldDescriptor field, long value, boolean skipDefaultField) throws IOException {
        if (skipDefaultField && value == 0) {
            return this;
        }
        writeVarint32(((Protobuf) getProtobufConfig(field)).tag << 3);
        writeVarint64(value);
        return this;
    }

    /**
     * Runs the serializer twice: first into a CountingOutputStream to measure the body, then for
     * real after the tag and length. The serializer must write the same bytes both times, and
     * because nested calls repeat this, a value nested d levels deep is serialized 2 to the d
     * times.
     */
    public final <T> ProtobufEncoder encodeNested(JsonSerializer<T> encoder, FieldDescriptor field, T value, boolean skipDefaultField) throws IOException {
        long len;
        try (CountingOutputStream countingOut = new CountingOutputStream()) {
            OutputStream prevOut = output;
            output = countingOut; // measure length
            try {
                encoder.serialize(value, this);
            } finally {
                // Restoring in finally keeps output pointing at the real stream even if the
                // measuring pass throws.
                output = prevOut;
            }
            len = countingOut.count;
        }

        // An empty nested message is dropped only when skipping is on; collection elements and map
        // entries are always kept.
        if (skipDefaultField && len == 0) {
            return this;
        }

        writeVarint32(getFieldNumber(field) << 3 | 2);
        writeVarint64(len);
        encoder.serialize(value, this);
        return this;
    }

    /**
     * Emits seven bits per byte, low group first, with the high bit set on every byte but the
     * last; e.g. 300 writes 0xAC then 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        for (; (value & ~0x7f) != 0; value >>>= 7) {
            output.write(value & 0x7f | 0x80);
        }
        output.write(value & 0x7f);
    }

    /**
     * The unsigned shift makes negative values end after ten bytes; e.g. -1 writes nine 0xFF bytes
     * and then 0x01.
     */
    public final void writeVarint64(long value) throws IOException {
        for (; (value & ~0x7fL) != 0; value >>>= 7) {
            output.write((int) value & 0x7f | 0x80);
        }
        output.write((int) value & 0x7f);
    }

    private static final class MapEntryEncoder implements JsonSerializer<Map.Entry<Object, Object>> {
        @Override
        public void serialize(Map.Entry<Object, Object> map, JsonValueWriter writer) throws IOException {
            // Key and value go through writeObject, so an empty or zero key or value is left out
            // of the entry body.
            writer.writeObject(KEY_TAG, map.getKey()).writeObject(VALUE_TAG, map.getValue());
        }
    }
}
