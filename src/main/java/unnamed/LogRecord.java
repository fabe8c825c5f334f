package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A stored log record: the mask of the elements that were read, and the eight fields that
 * {@link LogRecordSerializer} writes and reads.
 */
public final class LogRecord {
    /** Elements that must be present: sessionId, timestamp, name and severity. */
    private static final int REQUIRED_MASK = 0b00101110;

    public final int seenMask;
    public final long id;
    public final String sessionId;
    public final String timestamp;
    public final String name;
    public final String body;
    public final String severity;
    public final String attributes;
    public final int droppedAttributesCount;

    public LogRecord(int seenMask, long id, String sessionId, String timestamp, String name, String body,
            String severity, String attributes, int droppedAttributesCount) {
        if ((seenMask & REQUIRED_MASK) != REQUIRED_MASK) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, REQUIRED_MASK, LogRecordSerializer.INSTANCE.getDescriptor());
        }
        this.seenMask = seenMask;
        this.id = id;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.name = name;
        this.body = body;
        this.severity = severity;
        this.attributes = attributes;
        this.droppedAttributesCount = droppedAttributesCount;
    }
}
