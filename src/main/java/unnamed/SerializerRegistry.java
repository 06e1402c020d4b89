/*
 * Keeps per-class serializers in two maps, jsonSerializers and valueSerializers. Each put made
 * here into one map removes that class from the other, so a class registered through this code
 * sits in only one. It starts with String, Boolean and Date in the value map and with skipNulls
 * off.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class SerializerRegistry implements SerializerConfig<SerializerRegistry> {
    public final Map<Class<?>, JsonSerializer<?>> jsonSerializers = new HashMap<>();
    public final Map<Class<?>, we3<?>> valueSerializers = new HashMap<>();
    public JsonSerializer<Object> defaultSerializer = DefaultSerializer.INSTANCE;
    public static final DateSerializer DATE_SERIALIZER = new DateSerializer();
    public boolean skipNulls = false;

    public SerializerRegistry() {
        // Register default serializers
        valueSerializers.put(String.class, StringSerializer.INSTANCE);
        jsonSerializers.remove(String.class);

        valueSerializers.put(Boolean.class, BooleanSerializer.INSTANCE);
        jsonSerializers.remove(Boolean.class);

        valueSerializers.put(Date.class, DATE_SERIALIZER);
        jsonSerializers.remove(Date.class);
    }


    @Override
    public SerializerConfig registerSerializer(Class<?> cls, JsonSerializer<?> serializer) {
        jsonSerializers.put(cls, serializer);
        // Registering a class that already has a value serializer replaces it, because the value
        // entry is removed.
        valueSerializers.remove(cls);
        return this;
    }

    public static final class DateSerializer implements we3<Date> {
        public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        static {
            // UTC makes the literal 'Z' accurate, so new Date(0) is written as
            // 1970-01-01T00:00:00.000Z.
            DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        private DateSerializer() {
        }

        @Override
        public void a(Date value, JsonGenerator generator) throws IOException {
            generator.writeString(DATE_FORMAT.format(value));
        }
    }
}
