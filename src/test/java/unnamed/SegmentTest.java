/*
 * Tests Segment, a fixed 8192-byte array bounded by pos and limit, with owner and shared flags and
 * prev/next links forming a circular list. They check that sharedCopy aliases the bytes and marks
 * the original shared, and that insertAfter and remove keep the ring consistent. They also check
 * that writeTo moves bytes into a sink, compacting it when needed and refusing sinks that are
 * shared or lack room.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SegmentTest {

    /**
     * Index i holds (byte) i, so each copied byte can be checked against its original index.
     */
    private static Segment filled(int pos, int limit) {
        Segment segment = new Segment();
        for (int i = 0; i < 8192; i++) {
            segment.data[i] = (byte) i;
        }
        segment.pos = pos;
        segment.limit = limit;
        return segment;
    }

    @Test
    public void sharedCopySharesBytesAndIsNeverOwner() {
        Segment segment = filled(2, 10);
        Segment copy = segment.sharedCopy();
        assertSame(segment.data, copy.data);
        assertTrue(segment.shared);
        assertFalse(copy.owner);
        assertEquals(2, copy.pos);
        assertEquals(10, copy.limit);
        // The copy is not an owner, so writing into it fails with that message.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> filled(0, 1).writeTo(copy, 1));
        assertEquals("only owner can write", error.getMessage());
    }

    @Test
    public void insertAfterAndRemoveKeepCircularList() {
        Segment head = new Segment();
        head.next = head;
        head.prev = head;
        Segment second = new Segment();
        head.insertAfter(second);
        assertSame(second, head.next);
        assertSame(head, second.next);
        assertSame(second, head.prev);
        assertSame(head, second.remove());
        assertSame(head, head.next);
        assertSame(head, head.prev);
        // A lone node's next is itself, and remove then returns null.
        assertNull(head.remove());
    }

    @Test
    public void writeToMovesBytesAndCompactsSink() {
        Segment source = filled(100, 1100);
        Segment sink = filled(3000, 8000);
        byte firstSinkByte = sink.data[3000];
        // Trace: the sink holds 5000 bytes from 3000 to 8000, and 1000 more would pass 8192. The
        // 5000 bytes are shifted to offset 0 first, and the new bytes land at 5000 to 5999. The
        // source pos advances from 100 to 1100.
        source.writeTo(sink, 1000);
        assertEquals(0, sink.pos);
        assertEquals(6000, sink.limit);
        assertEquals(firstSinkByte, sink.data[0]);
        assertEquals((byte) 100, sink.data[5000]);
        assertEquals((byte) 1099, sink.data[5999]);
        assertEquals(1100, source.pos);
    }

    @Test
    public void writeToFailsOnOverflow() {
        Segment sharedSink = filled(3000, 8000);
        sharedSink.sharedCopy();
        // The shared sink may not be compacted. The second sink has 100 free bytes in front and
        // 192 behind, 292 in total, fewer than 1000.
        assertThrows(IllegalArgumentException.class, () -> filled(0, 1000).writeTo(sharedSink, 1000));
        assertThrows(IllegalArgumentException.class, () -> filled(0, 1000).writeTo(filled(100, 8000), 1000));
    }
}
