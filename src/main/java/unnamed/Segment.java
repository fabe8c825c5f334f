/*
 * Holds a window of an 8192-byte buffer, readable from pos up to limit, linked into a circular
 * doubly linked list through next and prev. sharedCopy makes a second segment over the same array
 * and marks both segments shared. writeTo moves bytes from this segment's read window to the end
 * of another segment, and it accepts only a sink that owns its array.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class Segment {
    public final byte[] data; // writable only by owner
    public int pos;
    public int limit;
    public boolean shared;
    public final boolean owner;
    public Segment next;
    public Segment prev;

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only member, with
     * next pointing back to itself. A segment that is already unlinked has null neighbours, so
     * throw null raises NullPointerException.
     */
    public final Segment remove() {
        Segment segment = this.next;
        if (segment == this) {
            segment = null;
        }
        Segment previous = this.prev;
        if (previous == null) {
            throw null;
        }
        previous.next = this.next;
        Segment following = this.next;
        if (following == null) {
            throw null;
        }
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment;
    }

    /**
     * Links segment directly after this one. This segment must already be in a list, since a null
     * next throws.
     */
    public final void insertAfter(Segment segment) {
        if (segment == null) {
            throw null;
        }
        segment.prev = this;
        segment.next = this.next;
        Segment following = this.next;
        if (following == null) {
            throw null;
        }
        following.prev = segment;
        this.next = segment;
    }

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * The copy never owns the array, so writeTo refuses it as a sink. The original is marked
     * shared, which stops writeTo from compacting it.
     */
    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(Segment segment, int byteCount) {
        if (segment == null) {
            throw null;
        }
        byte[] data = segment.data;
        if (!segment.owner) {
            ErrorReporter.fail("only owner can write");
            return;
        }
        int limit = segment.limit;
        int newLimit = limit + byteCount;
        // When the bytes do not fit after limit, a shared sink is refused, and an unshared one is
        // compacted only if its used span plus byteCount fits. For example, pos 200, limit 8000
        // and byteCount 300 give 8300, or 8100 measured from pos, so the bytes shift to 0..7800
        // and the copy lands at 7800..8100. With pos 100 the span is 8200, which overflows.
        if (newLimit > 8192) {
            if (segment.shared) {
                ErrorReporter.overflow();
                return;
            }
            int sinkPos = segment.pos;
            if ((newLimit - sinkPos) > 8192) {
                ErrorReporter.overflow();
                return;
            }
            // move the sink's bytes to the front to make room
            ArraysKt.copyInto(data, data, 0, sinkPos, limit);
            segment.limit -= segment.pos;
            segment.pos = 0;
        }
        int sinkLimit = segment.limit;
        int start = this.pos;
        ArraysKt.copyInto(this.data, data, sinkLimit, start, start + byteCount);
        segment.limit += byteCount;
        // Advancing pos consumes the copied bytes from this segment.
        this.pos += byteCount;
    }
}
