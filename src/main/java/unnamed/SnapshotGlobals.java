package unnamed;

/**
 * The state that all snapshots share: the lock that guards it, the ids of the open snapshots, the
 * pinned ids, and each thread's current snapshot.
 */
public final class SnapshotGlobals
{
    public static final Object LOCK = new Object();
    public static final GlobalSnapshotInfo GLOBAL_INFO = new GlobalSnapshotInfo();
    public static final ThreadSnapshotHolder CURRENT = new ThreadSnapshotHolder();
    public static final PinningTable pinningTable = new PinningTable();
    public static SnapshotIdSet openIds = SnapshotIdSet.EMPTY;

    private SnapshotGlobals()
    {
    }

    public static void unpin(int index)
    {
        synchronized (LOCK)
        {
            pinningTable.remove(index);
        }
    }
}
