/*
 * Base of a snapshot that has an id, a set of invalid ids and a slot in a global pinning table.
 * The constructor pins an id taken from the invalid set under SnapshotGlobals.LOCK, dispose closes
 * the id and releases the pin under the same lock, and makeCurrent or setCurrent swap the current
 * snapshot. Subclasses supply callbacks, recording, lifecycle hooks and fork.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SnapshotBase {
   public boolean disposed;
   public SnapshotIdSet invalidSet;
   public long id;
   public int index;

   public SnapshotBase(long id, SnapshotIdSet invalidSet) {
      this.invalidSet = invalidSet;
      this.id = id;
      int pinIndex;
      // Id 0 takes no pin and leaves index at -1, which releasePin treats as nothing to release.
      if (id != 0L) {
         // pins the first invalid id, or this snapshot's own id when none is set
         SnapshotIdSet invalid = this.getInvalidSet();
         long base = invalid.baseId;
         long[] extra = invalid.extraIds;
         if (extra != null) {
            id = extra[0];
         } else {
            long lowBits = invalid.lowBits;
            if (lowBits != 0L) {
               id = Long.numberOfTrailingZeros(lowBits) + base;
            } else {
               long highBits = invalid.highBits;
               if (highBits != 0L) {
                  base += 64L;
                  id = Long.numberOfTrailingZeros(highBits) + base;
               }
            }
         }
         // The pinning table is shared, so each add happens under SnapshotGlobals.LOCK.
         synchronized (SnapshotGlobals.LOCK) {
            pinIndex = SnapshotGlobals.pinningTable.add(id);
         }
      } else {
         pinIndex = -1;
      }
      this.index = pinIndex;
   }

   public static void setCurrent(SnapshotBase snapshot) {
      SnapshotGlobals.CURRENT.set(snapshot);
   }

   /**
    * disposed is set before taking the lock, and the id is removed from openIds before the pin is
    * released.
    */
   public final void dispose() {
      this.disposed = true;
      synchronized (SnapshotGlobals.LOCK) {
         closeLocked();
         releaseLocked();
      }
   }

   /**
    * Callers must hold SnapshotGlobals.LOCK, as dispose does.
    */
   public void closeLocked() {
      SnapshotGlobals.openIds = SnapshotGlobals.openIds.clear(this.getId());
   }

   public SnapshotIdSet getInvalidSet() {
      return this.invalidSet;
   }

   public abstract void complete();

   public abstract Function1 getPrimaryCallback();

   public abstract boolean isFrozen();

   public long getId() {
      return this.id;
   }

   /**
    * This base reports zero writes and rejects updates in setWriteCount; a subclass that counts
    * writes has to override both.
    */
   public int getWriteCount() {
      return 0;
   }

   public abstract Function1 getSecondaryCallback();

   /**
    * Returns the snapshot that was current so the caller can put it back with setCurrent.
    */
   public final SnapshotBase makeCurrent() {
      ThreadSnapshotHolder current = SnapshotGlobals.CURRENT;
      SnapshotBase previous = (SnapshotBase) current.get();
      current.set(this);
      return previous;
   }

   public abstract void onActivated();

   public abstract void onDeactivated();

   public abstract void onInitialized();

   public abstract void record(TrackedState state);

   /**
    * Resets index to -1 after unpinning, so a second call does nothing.
    */
   public final void releasePin() {
      int pinIndex = this.index;
      if (pinIndex >= 0) {
         SnapshotGlobals.unpin(pinIndex);
         this.index = -1;
      }
   }

   public void releaseLocked() {
      this.releasePin();
   }

   public void setInvalidSet(SnapshotIdSet invalidSet) {
      this.invalidSet = invalidSet;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setWriteCount(int count) {
      throw new IllegalStateException("Updating write count is not supported for this snapshot");
   }

   public abstract SnapshotBase fork(Function1 observer);
}
