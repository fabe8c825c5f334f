package unnamed;

/**
 * Each thread's current snapshot, null until one is made current.
 */
public final class ThreadSnapshotHolder extends ThreadLocal<Object>
{
}
