/*
 * A singleton serializer that writes a TimeRange as two long fields: startMs under protobuf tag 1,
 * then endMs under tag 2. The static block builds the field descriptors once. Each descriptor
 * carries a property map holding its tag annotation with default integer encoding.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class TimeRangeEncoder implements JsonSerializer {
    public static final TimeRangeEncoder INSTANCE;

    public static final FieldDescriptor startMsDescriptor;

    public static final FieldDescriptor endMsDescriptor;

    static {
        ProtobufTag.IntEncoding intEncoding = ProtobufTag.IntEncoding.DEFAULT;
        INSTANCE = new TimeRangeEncoder();
        Annotation startMsTag = new ProtobufTagAnnotation(1, intEncoding);
        HashMap startMsProperties = new HashMap<>();
        // The tag annotation is keyed by its own annotation type, so it can be looked up by that
        // type.
        startMsProperties.put(startMsTag.annotationType(), startMsTag);
        startMsDescriptor = new FieldDescriptor("startMs", PropertyMaps.of(startMsProperties), null);
        Annotation endMsTag = new ProtobufTagAnnotation(2, intEncoding);
        HashMap endMsProperties = new HashMap<>();
        endMsProperties.put(endMsTag.annotationType(), endMsTag);
        endMsDescriptor = new FieldDescriptor("endMs", PropertyMaps.of(endMsProperties), null);
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so any other types throw ClassCastException before
        // anything is written.
        TimeRange timeRange = (TimeRange) obj;
        JsonValueWriter jsonValueWriter = (JsonValueWriter) obj2;
        jsonValueWriter.writeLong(startMsDescriptor, timeRange.startMs);
        jsonValueWriter.writeLong(endMsDescriptor, timeRange.endMs);
    }
}
