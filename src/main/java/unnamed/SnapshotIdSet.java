/*
 * Membership is found from the offset to baseId: a negative offset searches extraIds, 0 to 127
 * tests one bit, and anything higher is absent. set and clear never change this set; they return a
 * new one, or this one when the id is already as wanted.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable set of snapshot ids. Ids from baseId to baseId + 63 are bits of lowBits, the next
 * 64 are bits of highBits, and ids below baseId are kept sorted in extraIds (null when none).
 */
public final class SnapshotIdSet
{
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(0L, 0L, 0L, null);

    public final long highBits;
    public final long lowBits;
    public final long baseId;
    public final long[] extraIds;

    public SnapshotIdSet(long highBits, long lowBits, long baseId, long[] extraIds)
    {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.baseId = baseId;
        this.extraIds = extraIds;
    }

    public boolean get(long id)
    {
        long offset = id - baseId;
        if (offset < 0)
        {
            return extraIds != null && Arrays.binarySearch(extraIds, id) >= 0;
        }
        if (offset < 64)
        {
            // With baseId 64 and id 70, the offset is 6, so bit 6 of lowBits is tested.
            return (lowBits >>> offset & 1L) != 0L;
        }
        return offset < 128 && (highBits >>> (offset - 64) & 1L) != 0L;
    }

    public SnapshotIdSet set(long id)
    {
        if (get(id))
        {
            return this;
        }
        long offset = id - baseId;
        if (offset < 0)
        {
            // Appending and then sorting keeps extraIds in order, which the binary search in get
            // depends on.
            long[] ids = extraIds == null ? new long[1] : Arrays.copyOf(extraIds, extraIds.length + 1);
            ids[ids.length - 1] = id;
            Arrays.sort(ids);
            return new SnapshotIdSet(highBits, lowBits, baseId, ids);
        }
        if (offset < 64)
        {
            return new SnapshotIdSet(highBits, lowBits | 1L << offset, baseId, extraIds);
        }
        if (offset < 128)
        {
            return new SnapshotIdSet(highBits | 1L << (offset - 64), lowBits, baseId, extraIds);
        }
        // The window moves up so that id falls in its upper half; ids it leaves go below it.
        SnapshotIdSet moved = new SnapshotIdSet(0L, 0L, (id & ~63L) - 64, extraIds);
        // Each id of the old 128-id window is added again, and those now below the new base go
        // into extraIds. For example, baseId 0 and id 200 give a base of 192 - 64 = 128, so ids 0
        // to 127 move to extraIds and id 200 lands at offset 72, which is bit 8 of highBits.
        for (int bit = 0; bit < 128; bit++)
        {
            if (get(baseId + bit))
            {
                moved = moved.set(baseId + bit);
            }
        }
        return moved.set(id);
    }

    public SnapshotIdSet clear(long id)
    {
        if (!get(id))
        {
            return this;
        }
        long offset = id - baseId;
        if (offset < 0)
        {
            // get has found id, so extraIds is not null and the search index is valid; an array
            // left empty becomes null.
            long[] ids = new long[extraIds.length - 1];
            int i = Arrays.binarySearch(extraIds, id);
            System.arraycopy(extraIds, 0, ids, 0, i);
            System.arraycopy(extraIds, i + 1, ids, i, ids.length - i);
            return new SnapshotIdSet(highBits, lowBits, baseId, ids.length == 0 ? null : ids);
        }
        if (offset < 64)
        {
            return new SnapshotIdSet(highBits, lowBits & ~(1L << offset), baseId, extraIds);
        }
        // No offset past 127 reaches here, because get returns false for it.
        return new SnapshotIdSet(highBits & ~(1L << (offset - 64)), lowBits, baseId, extraIds);
    }
}
