/*
 * Converts a LogRecord to and from any kotlinx.serialization format under the serial name
 * expo.modules.appmetrics.storage.LogRecord. The static descriptor lists eight elements by fixed
 * index. serialize writes them in that order and skips optional ones that hold their default.
 * deserialize reads elements in whatever order the decoder yields them, records each index seen as
 * a bit in a mask, and passes the mask with the values to the LogRecord constructor.
 * childSerializers returns the element serializers in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LogRecordSerializer implements GeneratedSerializer<Object> {
    /**
     * The shared instance is created in the static block before the descriptor, because the
     * descriptor is built with a reference to it.
     */
    public static final LogRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LogRecordSerializer logRecordSerializer = new LogRecordSerializer();
        INSTANCE = logRecordSerializer;
        // The last argument, 8, is the element count and must match the eight addElement calls
        // below.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("expo.modules.appmetrics.storage.LogRecord", logRecordSerializer, 8);
        // The second argument marks an element optional. id, body, attributes and
        // droppedAttributesCount may be absent, while sessionId, timestamp, name and severity are
        // required.
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("sessionId", false);
        descriptorBuilder.addElement("timestamp", false);
        descriptorBuilder.addElement("name", false);
        descriptorBuilder.addElement("body", true);
        descriptorBuilder.addElement("severity", false);
        descriptorBuilder.addElement("attributes", true);
        descriptorBuilder.addElement("droppedAttributesCount", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a LogRecord throws ClassCastException, and a null one throws
        // NullPointerException at getClass, before anything is written.
        LogRecord logRecord = (LogRecord) obj;
        logRecord.getClass();
        long id = logRecord.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // Optional fields are written only when shouldEncodeElementDefault(...) is true or the value differs from its
        // default (0 or null). So id 0 and an empty droppedAttributesCount are normally left out.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || id != 0) {
            structure.encodeLongElement(serialDescriptor, 0, id);
        }
        String sessionId = logRecord.sessionId;
        int droppedAttributesCount = logRecord.droppedAttributesCount;
        String attributes = logRecord.attributes;
        String body = logRecord.body;
        // Element indices must follow descriptor order and the array returned by childSerializers(). Reordering
        // any one of them breaks both encoding and decoding.
        structure.encodeStringElement(serialDescriptor, 1, sessionId);
        structure.encodeStringElement(serialDescriptor, 2, logRecord.timestamp);
        structure.encodeStringElement(serialDescriptor, 3, logRecord.name);
        // body and attributes are nullable strings, so they go through the nullable element path
        // and are skipped when null unless the format asks for defaults.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || body != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, body);
        }
        structure.encodeStringElement(serialDescriptor, 5, logRecord.severity);
        if (structure.shouldEncodeElementDefault(serialDescriptor, 6) || attributes != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, attributes);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 7) || droppedAttributesCount != 0) {
            structure.encodeIntElement(serialDescriptor, 7, droppedAttributesCount);
        }
        // Closes the structure opened by beginStructure, using the same descriptor.
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        // Bit i is set when element i is read. For example, a record holding id plus the four
        // required fields gives 1 + 2 + 4 + 8 + 32 = 47.
        int seenMask = 0;
        // Elements that never arrive keep these starting values: 0 for the numbers and null for
        // the strings.
        int droppedAttributesCount = 0;
        long id = 0L;
        String attributes = null;
        String sessionId = null;
        String timestamp = null;
        String name = null;
        String body = null;
        String severity = null;
        boolean decoding = true;
        while (decoding) {
            // decodeElementIndex returns the next element's index, or -1 once the structure has no
            // more elements, which ends the loop.
            int index = structure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = structure.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    sessionId = structure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    timestamp = structure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    name = structure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    // The current body is passed as the previous value, and the decoded result
                    // then replaces it.
                    body = structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, body);
                    seenMask |= 16;
                    break;
                case 5:
                    severity = structure.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    attributes = structure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, attributes);
                    seenMask |= 64;
                    break;
                case 7:
                    droppedAttributesCount = structure.decodeIntElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 throws UnknownFieldException through SerializerFailures.unknownElement.
                    SerializerFailures.unknownElement(index);
                    return null;
            }
        }
        structure.endStructure(serialDescriptor);
        // Required fields that never arrived are still null here, and the mask goes to LogRecord
        // together with the values.
        return new LogRecord(seenMask, id, sessionId, timestamp, name, body, severity, attributes, droppedAttributesCount);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must match element indices 0 to 7: a long id, three strings, a nullable body,
        // a string severity, nullable attributes and an int count.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer<String> nullableBody = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<String> nullableAttributes = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer<?>[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, nullableBody, stringSerializer, nullableAttributes, IntSerializer.INSTANCE};
    }
}
