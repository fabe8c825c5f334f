package unnamed;

public final class LogRecordSerializer implements ru3 {
    public static final LogRecordSerializer INSTANCE;
    private static final bl8 descriptor;

    static {
        LogRecordSerializer logRecordSerializer = new LogRecordSerializer();
        INSTANCE = logRecordSerializer;
        // Eight elements. The boolean marks optional fields (id, body, attributes,
        // droppedAttributesCount), which may be absent on input.
        yw6 descriptorBuilder = new yw6("expo.modules.appmetrics.storage.LogRecord", logRecordSerializer, 8);
        descriptorBuilder.j("id", true);
        descriptorBuilder.j("sessionId", false);
        descriptorBuilder.j("timestamp", false);
        descriptorBuilder.j("name", false);
        descriptorBuilder.j("body", true);
        descriptorBuilder.j("severity", false);
        descriptorBuilder.j("attributes", true);
        descriptorBuilder.j("droppedAttributesCount", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final bl8 a() {
        return descriptor;
    }

    @Override
    public final void b(ev2 encoder, Object obj) {
        LogRecord logRecord = (LogRecord) obj;
        logRecord.getClass();
        long id = logRecord.id;
        bl8 serialDescriptor = descriptor;
        lj1 structure = encoder.b(serialDescriptor);
        // Optional fields are written only when e(...) is true or the value differs from its
        // default (0 or null). So id 0 and an empty droppedAttributesCount are normally left out.
        if (structure.e(serialDescriptor) || id != 0) {
            structure.i(serialDescriptor, 0, id);
        }
        String sessionId = logRecord.sessionId;
        int droppedAttributesCount = logRecord.droppedAttributesCount;
        String attributes = logRecord.attributes;
        String body = logRecord.body;
        // Element indices must follow descriptor order and the array returned by d(). Reordering
        // any one of them breaks both encoding and decoding.
        structure.v(serialDescriptor, 1, sessionId);
        structure.v(serialDescriptor, 2, logRecord.timestamp);
        structure.v(serialDescriptor, 3, logRecord.name);
        if (structure.e(serialDescriptor) || body != null) {
            structure.z(serialDescriptor, 4, s69.a, body);
        }
        structure.v(serialDescriptor, 5, logRecord.severity);
        if (structure.e(serialDescriptor) || attributes != null) {
            structure.z(serialDescriptor, 6, s69.a, attributes);
        }
        if (structure.e(serialDescriptor) || droppedAttributesCount != 0) {
            structure.u(7, droppedAttributesCount, serialDescriptor);
        }
        structure.a(serialDescriptor);
    }

    @Override
    public final Object c(q62 decoder) {
        bl8 serialDescriptor = descriptor;
        kj1 structure = decoder.b(serialDescriptor);
        // Bit i is set when element i is read. Example: every field except id gives 0b11111110 =
        // 254.
        int seenMask = 0;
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
            int index = structure.h(serialDescriptor);
            switch (index) {
                // -1 ends the structure.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = structure.B(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    sessionId = structure.m(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    timestamp = structure.m(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    name = structure.m(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    body = (String) structure.v(serialDescriptor, 4, s69.a, body);
                    seenMask |= 16;
                    break;
                case 5:
                    severity = structure.m(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    attributes = (String) structure.v(serialDescriptor, 6, s69.a, attributes);
                    seenMask |= 64;
                    break;
                case 7:
                    droppedAttributesCount = structure.r(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 goes to ah1.e and stops decoding with null.
                    ah1.e(index);
                    return null;
            }
        }
        structure.a(serialDescriptor);
        // The mask travels with the values so unread fields stay distinguishable from read ones.
        return new LogRecord(seenMask, id, sessionId, timestamp, name, body, severity, attributes, droppedAttributesCount);
    }

    @Override
    public final nw4[] d() {
        s69 stringSerializer = s69.a;
        nw4 nullableBody = czb.c(stringSerializer);
        nw4 nullableAttributes = czb.c(stringSerializer);
        // Serializers in element order; body and attributes are wrapped to allow null.
        return new nw4[]{ej5.a, stringSerializer, stringSerializer, stringSerializer, nullableBody, stringSerializer, nullableAttributes, aj4.a};
    }
}
