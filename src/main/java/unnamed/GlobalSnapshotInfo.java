package unnamed;

/**
 * The global snapshot's entry in SnapshotGlobals; snapshots read it and keep nothing from it.
 */
public final class GlobalSnapshotInfo
{
}
